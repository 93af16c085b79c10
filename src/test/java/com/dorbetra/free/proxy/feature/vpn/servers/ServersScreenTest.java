/*
 * Checks the server list screen: opening it from the VPN home screen for a result, expanding
 * countries to show their cities, and picking a city, a refused city or smart servers. The list
 * comes from ApiServer. Tests find rows by name with at and click the view at the same index, then
 * read the choice back from the select_server preference.
 */
package com.dorbetra.free.proxy.feature.vpn.servers;

import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import app.base.OpenScreens;
import app.codec.PrefsKt;
import app.servers.advert.ServerAdapter;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.City;
import com.dorbetra.free.proxy.bean.Country;
import com.dorbetra.free.proxy.bean.ServerInfo;
import com.dorbetra.free.proxy.bean.ServerItem;
import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServersScreenTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }
    @Rule public final OpenScreens screens = new OpenScreens();

    ServersActivity open(Intent intent) throws Exception {
        ServersActivity s = screens.open(ServersActivity.class, intent);
        // The list loads after the screen opens; more than one item is the test's sign that the
        // server data has arrived.
        idleUntil(() -> s.getViewModel().adapter.items.size() > 1);
        assertTrue(s.getViewModel().adapter.items.size() > 1);
        return s;
    }

    static int at(ServerAdapter adapter, String name) {
        for (int i = 0; i < adapter.items.size(); i++) {
            ServerItem it = adapter.items.get(i);
            // Every item up to the match is cast to City or Country, so the list is expected to
            // hold only those two types. A missing name fails with the name as the message.
            if (name.equals(it instanceof City ? ((City) it).getName() : ((Country) it).getName())) return i;
        }
        throw new AssertionError(name);
    }

    static void click(ServersActivity s, String name) {
        ((ViewGroup) s.findViewById(R.id.servers)).getChildAt(at(s.getViewModel().adapter, name)).performClick();
    }

    @Test public void chosenCityGoesBackToVpnScreen() throws Exception {
        PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", null);
        VpnActivity vpn = screens.open(VpnActivity.class, null);
        vpn.findViewById(R.id.server).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(vpn).getNextStartedActivityForResult();
        assertEquals(ServersActivity.class.getName(), asked.intent.getComponent().getClassName());
        ServersActivity s = open(asked.intent);
        ServerAdapter adapter = s.getViewModel().adapter;
        assertTrue(ApiServer.requests.toString().contains("GET api.service.example/l1/s/list-v2/"));
        // With select_server null, the first item is the selected one, and 13 items are expected
        // from ApiServer's data.
        assertTrue(adapter.items.get(0).getSelected());
        assertEquals(13, adapter.items.size());
        click(s, "Germany");
        // Germany is clicked first to show its cities, so that Frankfurt has a row to click.
        click(s, "Frankfurt");
        idleUntil(s::isFinishing);
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(s).getResultCode());
        // The test hands the result to the VPN screen itself, since nothing here carries it from
        // one activity to the other.
        Shadows.shadowOf(vpn).receiveResult(asked.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals("Frankfurt", ((TextView) vpn.findViewById(R.id.city)).getText().toString());
    }

    @Test public void countryAndCitySelection() throws Exception {
        PrefsKt.putObject(PrefsKt.getPreferences(), "select_server", new ServerInfo("GB", 401, false, "London"));
        ServersActivity s = open(new Intent());
        ServerAdapter adapter = s.getViewModel().adapter;
        City london = (City) adapter.items.get(at(adapter, "London"));
        City frankfurt = (City) adapter.items.get(at(adapter, "Frankfurt"));
        assertFalse(adapter.items.get(0).getSelected());
        // A saved London choice selects that city, shows it and sets GB as the selected country,
        // instead of selecting the first item.
        assertTrue(london.getSelected() && london.getShow() && adapter.selectedCountry.getCode().equals("GB"));
        click(s, "Germany");
        assertTrue(frankfurt.getShow() && !london.getShow());
        assertEquals("DE", adapter.selectedCountry.getCode());
        // Clicking the shown country again hides its cities and leaves no selected country.
        click(s, "Germany");
        assertFalse(frankfurt.getShow());
        assertNull(adapter.selectedCountry);
        click(s, "Los Angeles");
        assertEquals(SubscribeActivity.class.getName(), Shadows.shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        // Los Angeles opens the subscribe screen, and the saved choice stays London, id 401.
        assertEquals(401, PrefsKt.getModel(PrefsKt.getPreferences(), "select_server", ServerInfo.class).getCityId());
        click(s, "Smart Servers");
        // Smart Servers saves null as the choice and finishes the screen with RESULT_OK.
        assertNull(PrefsKt.getModel(PrefsKt.getPreferences(), "select_server", ServerInfo.class));
        idleUntil(s::isFinishing);
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(s).getResultCode());
    }
}
