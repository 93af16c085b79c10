/*
 * Drives the VPN home screen through connect and disconnect, using ApiServer and FakeVpnEngine.
 * Each test stores a server choice under select_server, opens the screen, taps the connect control
 * and answers any VPN permission prompt. Because no system starts the service here, the test then
 * builds VpnService from the intent the app sent. The view model's status reads 1 right after a
 * connect tap, 2 once connected, 3 after a disconnect tap and 0 when idle.
 */
package com.dorbetra.free.proxy.feature.vpn.home;

import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import app.base.OpenScreens;
import app.codec.PrefsKt;
import app.vpn.home.VpnViewModel;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.ServerInfo;
import com.dorbetra.free.proxy.feature.vpn.result.ResultActivity;
import com.github.shadowsocks.bg.FakeVpnEngine;
import com.github.shadowsocks.bg.VpnService;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.internal.tls.OkHostnameVerifier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VpnScreenTest {
    @BeforeClass public static void up() throws Exception {
        ApiServer.start();
        // Sets OkHttp's hostname verifier as the default for every HttpsURLConnection in this JVM.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
    }
    @AfterClass public static void down() { ApiServer.stop(); }
    @Rule public final OpenScreens screens = new OpenScreens();

    /**
     * FakeVpnEngine is one shared instance, so its state and last profile are reset after every
     * test.
     */
    @After public void stopEngine() { FakeVpnEngine.INSTANCE.reset(); }

    VpnActivity open(ServerInfo choice) {
        // The choice is written before the screen opens so that the screen can read it. Null
        // stands for smart servers.
        PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", choice);
        return screens.open(VpnActivity.class, null);
    }

    /** Taps connect/disconnect; a VPN permission prompt is granted. */
    static void tap(VpnActivity a) {
        a.getDataBinding().connectProgress.performClick();
        ShadowActivity.IntentForResult prompt = shadowOf(a).getNextStartedActivityForResult();
        // A started-for-result prompt also lands in the plain started-activity queue, so it is
        // taken off there too. Otherwise assertResultScreen would find the prompt instead of the
        // result screen.
        if (prompt != null) {
            shadowOf(a).getNextStartedActivity();
            shadowOf(a).receiveResult(prompt.intent, Activity.RESULT_OK, null);
        }
    }

    static void assertResultScreen(VpnActivity a, boolean connected) throws Exception {
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), i.getComponent().getClassName());
        // The default is the opposite of the expected value, so a missing vpn_state extra fails
        // the check.
        assertEquals(connected, i.getBooleanExtra("vpn_state", !connected));
    }

    /** Starts the VPN service from the app's own start intent; intents with an action (the bind) are skipped. */
    static void startService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        while (start != null && start.getAction() != null) start = shadowOf(app).getNextStartedService();
        assertEquals(VpnService.class.getName(), start.getComponent().getClassName());
        // Runs onCreate and then onStartCommand with flags 0 and start id 1 for that start intent.
        Robolectric.buildService(VpnService.class, start).create().startCommand(0, 1);
    }

    @Test public void connectsToChosenCityAndDisconnects() throws Exception {
        VpnActivity a = open(new ServerInfo("DE", 201, false, "Frankfurt"));
        VpnViewModel vm = a.getViewModel();
        assertEquals("Frankfurt", ((TextView) a.findViewById(R.id.city)).getText().toString());
        tap(a);
        assertEquals(1, vm.status.get());
        assertResultScreen(a, true);
        // A chosen city is requested through the volba path; with no choice, the request goes
        // through chytry instead.
        assertTrue(ApiServer.requests.contains("GET api.service.example/l1/s/volba/"));
        startService();
        idleUntil(() -> vm.status.get() == 2);
        assertEquals(100, vm.progress.get());
        // The profile handed to the engine carries the address served for the chosen city, and the
        // city's name under mesto.
        assertTrue(FakeVpnEngine.INSTANCE.lastProfile.getString("ip").startsWith("127.0.2.3"));
        assertEquals("Frankfurt", FakeVpnEngine.INSTANCE.lastProfile.getString("mesto"));
        idleUntil(() -> ApiServer.requests.contains("GET heart.service.example/sps_rp/"));
        assertTrue(ApiServer.requests.contains("GET heart.service.example/sps_rp/"));
        tap(a);
        assertEquals(3, vm.status.get());
        assertResultScreen(a, false);
        idleUntil(() -> vm.status.get() == 0);
        assertEquals(0, vm.status.get());
        assertEquals(4, FakeVpnEngine.INSTANCE.getState()); // Stopped by the app's CLOSE broadcast
    }

    @Test public void refusedCityFailsAndSmartServersConnect() throws Exception {
        // This city is expected to be refused: a toast appears, status falls back to 0 and no
        // result screen starts.
        VpnActivity a = open(new ServerInfo("US", 102, true, "Los Angeles"));
        VpnViewModel vm = a.getViewModel();
        tap(a);
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Connect failed, please try again.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, vm.status.get());
        assertNull(shadowOf(a).getNextStartedActivity());
        PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", null);
        tap(a);
        assertResultScreen(a, true);
        assertTrue(ApiServer.requests.contains("GET api.service.example/l1/s/chytry/"));
        startService();
        assertTrue(FakeVpnEngine.INSTANCE.lastProfile.getString("ip").startsWith("127.0.1.1"));
        // This test ends while connected, so the heart job started by connecting is cancelled by
        // hand.
        vm.getHeartJob().cancel(null);
    }

    // A destroyed screen unbinds from the service; the one recreated on rotation binds again.
    @Test public void recreatedScreenBindsAgainAndDestroyedOneUnbinds() {
        PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", null);
        ActivityController<VpnActivity> screen = Robolectric.buildActivity(VpnActivity.class).setup();
        // The connection is taken before recreate. It belongs to the view model, which
        // ComponentActivity keeps across the configuration change, so the same object is checked
        // afterwards.
        ShadowsocksConnection connection = screen.get().getViewModel().connectingBinding.connection;
        screen.recreate();
        assertTrue(connection.connectionActive);
        screen.pause().stop().destroy();
        // Only the final destroy clears the view model store. After it, the connection is expected
        // to be inactive and to appear among the unbound service connections.
        assertFalse(connection.connectionActive);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().contains(connection));
    }
}
