/*
 * Checks that the start screen runs its progress to the end, shows the start ad, and moves on to
 * the VPN home screen only after that ad is dismissed. State that other tests in the same JVM may
 * have touched is reset first: the ad_start loader, the paid flag, the fake ad network and the
 * advert counters in preferences.
 */
package com.dorbetra.free.proxy.feature.start;

import static app.base.ScreenTestSupport.await;

import static org.junit.Assert.*;

import android.content.Intent;
import app.ads.nativead.AdvertRegistry;
import app.billing.PurchaseManager;
import app.codec.PrefsKt;
import com.dorbetra.free.proxy.core.App;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;
import com.google.android.gms.ads.FakeAdNetwork;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartScreenTest {
    static final String OPEN_UNIT = "ca-app-pub-3940256099942544/9257395921";

    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }

    @Test public void progressRunsToEndWaitsForStartAdThenGoesOn() throws Exception {
        AdvertRegistry ads = AdvertRegistry.getInstance();
        // Waits until the registry's ad_start loader has received its config, so that there are
        // details to copy into the fresh loader below.
        await(() -> !ads.getAdvertLoaders().get("ad_start").getDetails().isEmpty());
        // a fresh start loader with the config: no advert or load left by other tests of this JVM
        AdvertRegistry.AdvertLoader loader = ads.new AdvertLoader("ad_start");
        // Map.put returns the loader it replaces, and that loader's details are copied into the
        // new one.
        loader.getDetails().addAll(ads.getAdvertLoaders().put("ad_start", loader).getDetails());
        PurchaseManager.paid = false;
        FakeAdNetwork.reset();
        // With autoDismiss off, the shown ad stays open until dismissCurrent. This lets the test
        // check that nothing starts while the ad is up.
        FakeAdNetwork.autoDismiss = false;
        PrefsKt.getPreferences().edit().putInt("advert_show", 0).putInt("advert_click", 0).putBoolean("auto_subscribe_activity", false).commit();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        await(() -> FakeAdNetwork.shows.getOrDefault(OPEN_UNIT, 0) == 1);
        assertEquals(1000, start.getViewModel().progress.get());
        // Twenty idles of 50 ms move the main looper on by one second while the ad is still open,
        // and no activity may be started in that time.
        for (int i = 0; i < 20; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertNull(Shadows.shadowOf(start).peekNextStartedActivity());
        FakeAdNetwork.dismissCurrent();
        await(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(start).getNextStartedActivity();
        assertEquals(VpnActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing() && App.openHomeOnFinish);
    }
}
