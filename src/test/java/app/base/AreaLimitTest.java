package app.base;

import static app.base.ScreenTestSupport.apiData;
import static app.base.ScreenTestSupport.idleSteps;
import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import app.codec.ApiRequestKt;
import app.ui.binding.ButtonsBinding;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;
import java.security.Permission;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AreaLimitTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }
    @After public void data() throws Exception { apiData((String[]) null); ApiRequestKt.statusLiveData.setValue(-1); }

    // The server answers 200022 for a limited country: the dialog opens, and both of its buttons end the app.
    @Test public void limitedAreaDialogButtonsLeaveTheApp() throws Exception {
        apiData("region.json", "{\"default_country\":\"US\",\"limited\":[\"US\"],\"blocked_devices\":[]}");
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ButtonsBinding) a.getBinding()).buttonFour.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Not cancelable, so back or a tap outside cannot dismiss it.
        assertFalse(shadowOf(d).isCancelable());
        // The status value is back to -1 once the dialog is open.
        assertEquals(Integer.valueOf(-1), ApiRequestKt.statusLiveData.getValue());
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            // Every other check passes; only an exit throws, carrying its status in the message.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // Since the exit is refused, the second button can still be clicked on the same
            // dialog.
            for (int id : new int[] {R.id.close, R.id.ok}) {
                try {
                    d.findViewById(id).performClick();
                    fail("no exit");
                } catch (SecurityException e) {
                    assertEquals("exit 0", e.getMessage());
                }
            }
        } finally {
            System.setSecurityManager(before);
        }
        // The screen is expected to be finishing as well as calling exit.
        assertTrue(a.isFinishing());
    }

    @Test public void otherServerCodesOpenNoDialog() throws Exception {
        Robolectric.buildActivity(SettingsActivity.class).setup();
        // 200023 differs from the limited-area code 200022 and must open nothing.
        ApiRequestKt.statusLiveData.setValue(200023);
        idleSteps(1);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
