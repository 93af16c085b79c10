package app.ads.nativead;

import static app.base.ScreenTestSupport.await;

import static org.junit.Assert.*;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import app.base.ActivityTracker;
import app.billing.PurchaseManager;
import app.codec.PrefsKt;
import com.dorbetra.free.proxy.bean.AdvertShowEvent;
import com.google.android.gms.ads.FakeAdNetwork;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import stubs.api.ApiServer;

/** The ads manager with the advert config the app fetches at start (api/advert.json: 30 shows, 5 clicks, alive 3000 s). */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AdvertRegistryTest {
    static final String OPEN_UNIT = "ca-app-pub-3940256099942544/9257395921";
    static final String INTERSTITIAL_UNIT = "ca-app-pub-3940256099942544/1033173712";
    final AdvertRegistry ads = AdvertRegistry.getInstance();
    final SharedPreferences prefs = PrefsKt.getPreferences();

    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }

    @Before public void setUp() throws Exception {
        // Both the show limit and the start place's details arrive with the fetched config, so no
        // test may begin before that fetch lands.
        await(() -> ads.getMaxShow() == 30 && !ads.getAdvertLoaders().get("ad_start").getDetails().isEmpty());
        FakeAdNetwork.reset();
        for (String place : ads.getAdvertLoaders().keySet()) {
            // a fresh loader with the config: no advert or load left by other tests of this JVM
            AdvertRegistry.AdvertLoader loader = ads.new AdvertLoader(place);
            // put returns the loader it replaces; its details are copied into the new loader so
            // the priority list survives the swap.
            loader.getDetails().addAll(ads.getAdvertLoaders().put(place, loader).getDetails());
        }
        prefs.edit().putInt("advert_show", 0).putInt("advert_click", 0).commit();
        PurchaseManager.paid = false;
    }

    /**
     * A non-null result from loadAdvert means a load began; the helper then idles until the advert
     * is ready and returns it.
     */
    AdvertBase load(String place) throws InterruptedException {
        assertNotNull(ads.loadAdvert(place));
        await(() -> ads.getAdvert(place) != null);
        return ads.getAdvert(place);
    }

    @Test public void loadsTopPriorityAdvertAndReportsShowEvents() throws Exception {
        AdvertBase advert = load("ad_start");
        assertTrue(advert instanceof AppOpenAdvert);
        // The open unit loaded first, so the lower-priority interstitial unit was never requested.
        assertNull(FakeAdNetwork.loads.get(INTERSTITIAL_UNIT));
        List<Integer> events = new ArrayList<>();
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ads.getShowEvent("ad_start").observe(screen, (AdvertShowEvent e) -> events.add(e.getType()));
        ActivityTracker.Companion.setStartActivity(screen);
        // Keeps the advert on screen so the click and dismiss happen only when the test drives
        // them.
        FakeAdNetwork.autoDismiss = false;
        advert.show();
        await(() -> events.contains(1));
        FakeAdNetwork.clickCurrent();
        FakeAdNetwork.dismissCurrent();
        await(() -> events.contains(0));
        assertEquals(1, prefs.getInt("advert_show", 0));
        assertEquals(1, prefs.getInt("advert_click", 0));
        // A dismissed advert is removed from its place, so the next show needs a new load.
        assertNull(ads.getAdvert("ad_start"));
    }

    @Test public void failedLoadFallsBackToNextPriority() throws Exception {
        // Error code 3 makes the open unit's single load fail, and the registry moves on to the
        // interstitial unit.
        FakeAdNetwork.failCodes.put(OPEN_UNIT, 3);
        assertTrue(load("ad_start") instanceof InterstitialAdvert);
        assertEquals(Integer.valueOf(1), FakeAdNetwork.loads.get(OPEN_UNIT));
    }

    @Test public void showAndClickLimitsAndPaidStopLoading() {
        // 29 shows and 4 clicks sit one below each limit of 30 and 5.
        prefs.edit().putInt("advert_show", 29).putInt("advert_click", 4).commit();
        assertFalse(ads.isLimitReached());
        prefs.edit().putInt("advert_show", 30).commit();
        assertTrue(ads.isLimitReached());
        prefs.edit().putInt("advert_show", 0).putInt("advert_click", 5).commit();
        assertTrue(ads.isLimitReached());
        assertNull(ads.loadAdvert("ad_connect"));
        prefs.edit().putInt("advert_click", 0).commit();
        PurchaseManager.paid = true;
        assertTrue(ads.isLimitReached());
        assertNull(ads.loadAdvert("ad_connect"));
        assertTrue(FakeAdNetwork.loads.isEmpty());
    }

    @Test public void loadedAdvertIsKeptForItsAliveTimeThenReloaded() throws Exception {
        AdvertBase advert = load("ad_connect");
        // A second load while a fresh advert is cached returns null and keeps that advert.
        assertNull(ads.loadAdvert("ad_connect"));
        assertSame(advert, ads.getAdvert("ad_connect"));
        // Back-dates the load by the alive time of 3000 s, that is 3,000,000 ms, plus 1 ms, so the
        // advert has just expired.
        advert.setLastLoadTime(System.currentTimeMillis() - 3000 * 1000L - 1);
        assertNotSame(advert, load("ad_connect"));
        assertEquals(Integer.valueOf(2), FakeAdNetwork.loads.get(INTERSTITIAL_UNIT));
    }
}
