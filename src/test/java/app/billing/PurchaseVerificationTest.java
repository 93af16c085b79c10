package app.billing;

import static app.base.ScreenTestSupport.apiData;
import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.provider.Settings;
import app.base.OpenScreens;
import app.codec.ApiRequestKt;
import app.codec.PrefsKt;
import com.android.billingclient.api.FakePlayStore;
import com.android.billingclient.api.Purchase;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.PaidInfo;
import com.dorbetra.free.proxy.bean.ServerInfo;
import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PurchaseVerificationTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }
    /**
     * Destroys the subscribe screen after each test and fails the test on a background crash.
     */
    @Rule public final OpenScreens screens = new OpenScreens();
    @After public void noStore() { FakePlayStore.reset(); }

    /**
     * paidLiveData and the status start as null, so any value found later was set by verification.
     */
    static void paidBefore() {
        PurchaseManager.paid = true;
        PurchaseManager.paidLiveData.setValue(null);
        ApiRequestKt.statusLiveData.setValue(null);
        PrefsKt.putBoolean2(PrefsKt.getPreferences(), "black_list", false);
        PrefsKt.putObject(PrefsKt.getPreferences(), "paid_info", new PaidInfo("face", ""));
        PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", new ServerInfo("JP", 301, true, "Tokyo"));
    }

    static void assertUnpaid() {
        assertFalse(PurchaseManager.paid);
        assertEquals(Boolean.FALSE, PurchaseManager.paidLiveData.getValue());
        assertNull(PrefsKt.getModel(PrefsKt.getPreferences(), "paid_info", PaidInfo.class));
        assertNull(PrefsKt.getModel(PrefsKt.getPreferences(), "select_server", ServerInfo.class));
    }

    @Test public void boughtPlanIsRefusedByTheServer() throws Exception {
        FakePlayStore.reset();
        FakePlayStore.available = true;
        FakePlayStore.skuJson.put("yearly_vip", "{\"productId\":\"yearly_vip\",\"type\":\"subs\"}");
        FakePlayStore.nextPurchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"yearly_vip\",\"purchaseToken\":\"t1\",\"purchaseState\":0}", "");
        paidBefore();
        SubscribeActivity a = screens.open(SubscribeActivity.class, null);
        // Lets the billing client finish connecting before the button is pressed.
        ShadowLooper.idleMainLooper();
        assertTrue(PurchaseManager.billingClient.isReady());
        a.findViewById(R.id.yearly).performClick();
        assertEquals("yearly_vip", FakePlayStore.launchedSkus.get(0));
        // Waits for the saved server to be cleared, the sign that the refusal was handled.
        idleUntil(() -> PrefsKt.getModel(PrefsKt.getPreferences(), "select_server", ServerInfo.class) == null);
        assertTrue(ApiServer.requests.contains("POST api.service.example/l1/nakup/g/"));
        assertUnpaid();
        // A refusal leaves the subscribe screen open.
        assertFalse(a.isFinishing());
    }

    @Test public void limitedAreaAndBlockedDeviceAreNotPaid() throws Exception {
        // Gives the device an id that the second region data lists as blocked.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "dev-9");
        try {
            apiData("region.json", "{\"default_country\":\"US\",\"limited\":[\"US\"],\"blocked_devices\":[]}");
            paidBefore();
            PurchaseManager.INSTANCE.verifyPurchase("GPA.2", "monthly_vip", "t2");
            ShadowLooper.idleMainLooper();
            // A limited country sets the limited-area status code and clears the paid state.
            assertEquals(Integer.valueOf(200022), ApiRequestKt.statusLiveData.getValue());
            assertUnpaid();
            apiData("region.json", "{\"default_country\":\"US\",\"limited\":[],\"blocked_devices\":[\"dev-9\"]}");
            paidBefore();
            PurchaseManager.INSTANCE.verifyPurchase("GPA.2", "monthly_vip", "t2");
            ShadowLooper.idleMainLooper();
            // A blocked device sets the black_list flag instead.
            assertTrue(PrefsKt.getBoolean(PrefsKt.getPreferences(), "black_list", false));
            assertUnpaid();
        } finally {
            apiData((String[]) null);
        }
    }
}
