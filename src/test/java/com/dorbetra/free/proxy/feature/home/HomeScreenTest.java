/*
 * Opens HomeActivity against the local ApiServer. The first test waits for the home ad to be
 * ready, then checks the update dialog text and the ad view, and checks that the VPN and browser
 * buttons start their screens. The second test serves a version equal to the current one and
 * places a stale update in App.updateEvent beforehand. It then checks that the check request is
 * made but no dialog opens. After each test, apiData(null) returns the server to its default data.
 */
package com.dorbetra.free.proxy.feature.home;

import static app.base.ScreenTestSupport.apiData;
import static app.base.ScreenTestSupport.idleSteps;
import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import app.ads.nativead.AdvertRegistry;
import app.base.OpenScreens;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.core.App;
import com.dorbetra.free.proxy.feature.browser.home.BrowserHomeActivity;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeScreenTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }
    @After public void data() throws Exception { apiData((String[]) null); }
    @Rule public final OpenScreens screens = new OpenScreens();

    @Test public void homeShowsAdAndUpdateDialogAndButtonsOpenVpnAndBrowser() throws Exception {
        // Home is opened only once the ad_home show event exists, so the home screen has an ad to
        // place.
        idleUntil(() -> AdvertRegistry.getInstance().getShowEvent("ad_home") != null);
        HomeActivity a = screens.open(HomeActivity.class, null);
        // Both the update dialog and the ad view must appear before the checks run.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && a.getDataBinding().advertLayout.getChildCount() > 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // The text comes from the server's default version data.
        assertEquals("Version 1.0.6 is out: faster connects and a refreshed server list.", ((TextView) d.findViewById(R.id.content)).getText().toString());
        assertTrue(a.getDataBinding().advertLayout.getChildCount() > 0);

        ShadowActivity s = shadowOf(a);
        a.getDataBinding().vpnButton.performClick();
        idleSteps(1);
        assertEquals(VpnActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        a.getDataBinding().browserButton.performClick();
        Intent[] next = new Intent[1];
        // The browser screen starts asynchronously, so the test polls; the array lets the lambda
        // keep the intent it took off the queue.
        idleUntil(() -> (next[0] = s.getNextStartedActivity()) != null);
        assertEquals(BrowserHomeActivity.class.getName(), next[0].getComponent().getClassName());
    }

    // CheckVersionCallback drops "no update": the home screen opens no dialog then, not even for an
    // update an earlier home hub's check left in the app-wide event.
    @Test public void upToDateOpensNoDialog() throws Exception {
        // latest is 1.0.5, the current version used elsewhere in these tests, so the check finds
        // no update.
        apiData("version.json", "{\"latest\":\"1.0.5\",\"minimum\":\"1.0.0\",\"nazev\":\"n\",\"info\":\"i\"}");
        // An update left in the app-wide event must not lead to a dialog either.
        App.updateEvent.setValue(new UpdateBean(true, 1, "n", "i", "1.0.6"));
        // Only requests made after this point are searched, so a verze request from an earlier
        // test does not count.
        int before = ApiServer.requests.size();
        screens.open(HomeActivity.class, null);
        idleUntil(() -> { synchronized (ApiServer.requests) { return ApiServer.requests.subList(before, ApiServer.requests.size()).stream().anyMatch(r -> r.endsWith("/l1/nv/verze/")); } });
        // Extra idle steps give a dialog time to appear if the check's result were to post one.
        idleSteps(20);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
