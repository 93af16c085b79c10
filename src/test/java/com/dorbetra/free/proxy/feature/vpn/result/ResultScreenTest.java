/*
 * Checks the result screen for both VPN states and its native ad, then that leaving by back shows
 * the ad_back_home advert. That advert is only available after the VPN home screen has been opened
 * and while the registry's limit is not reached, so the test waits on both before the connected
 * run.
 */
package com.dorbetra.free.proxy.feature.vpn.result;

import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import app.ads.nativead.AdvertRegistry;
import app.base.OpenScreens;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;
import com.dorbetra.free.proxy.bean.AdvertShowEvent;
import com.google.android.gms.ads.nativead.NativeAdView;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ResultScreenTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }
    @Rule public final OpenScreens screens = new OpenScreens();

    ResultActivity open(boolean connected) {
        // The screen's state comes from the vpn_state extra, true for connected.
        return screens.open(ResultActivity.class, new Intent().putExtra("vpn_state", connected));
    }

    static void assertShows(ResultActivity a, int title, int text, int icon) {
        assertEquals(a.getString(title), ((TextView) a.findViewById(R.id.title)).getText().toString());
        assertEquals(a.getString(text), ((TextView) a.findViewById(R.id.description)).getText().toString());
        // The icon is matched by the resource its drawable was created from, which the Robolectric
        // shadow records.
        assertEquals(icon, shadowOf(((ImageView) a.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
    }

    @Test public void showsStateAndAdAndLeavesThroughBackAd() throws Exception {
        idleUntil(() -> !AdvertRegistry.getInstance().isLimitReached());
        assertTrue(!AdvertRegistry.getInstance().isLimitReached());
        assertShows(open(false), R.string.disconnected, R.string.disconnected_info, R.mipmap.result_disconnect);
        screens.open(VpnActivity.class, null);
        idleUntil(() -> AdvertRegistry.getInstance().getAdvert("ad_back_home") != null);
        assertTrue(AdvertRegistry.getInstance().getAdvert("ad_back_home") != null);
        ResultActivity a = open(true);
        assertShows(a, R.string.connection_succeed, R.string.connected_info, R.mipmap.result_connect);
        ViewGroup ad = a.findViewById(R.id.advert);
        // The native ad arrives later, as the single NativeAdView child of the advert container.
        idleUntil(() -> ad.getChildCount() == 1 && ad.getChildAt(0) instanceof NativeAdView);
        assertTrue(ad.getChildCount() == 1 && ad.getChildAt(0) instanceof NativeAdView);
        // The time is taken before back so that the close event for ad_back_home can be shown to
        // come from this press: type 0, with a time not earlier than this one.
        long back = System.currentTimeMillis();
        a.onBackPressed();
        idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        AdvertShowEvent closed = AdvertRegistry.getInstance().getShowEvent("ad_back_home").getValue();
        assertTrue(closed.getType() == 0 && closed.getTime() >= back);
    }
}
