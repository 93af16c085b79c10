/*
 * Checks what App's start does against the local ApiServer and what AppInit does to stored state.
 * The first test waits for init's requests, including a session POST to the primary host and none
 * to the backup host. It then checks the stored country, daily markers, advert limits, the billing
 * client and the activity tracker. The second test runs AppInit by hand to show that paid comes
 * only from the stored vip flag, and that advert counters reset only when first_start_daily is not
 * today.
 */
package com.dorbetra.free.proxy.core;

import static app.base.ScreenTestSupport.await;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;
import app.ads.nativead.AdvertRegistry;
import app.base.ActivityTracker;
import app.base.AppInit;
import app.billing.PurchaseManager;
import app.codec.PrefsKt;
import c.c.a.a.c_2;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlinx.coroutines.GlobalScope;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStartTest {
    /**
     * The log is cleared after start, so the contains checks see only requests made by this
     * class's app start.
     */
    @BeforeClass public static void up() throws Exception { ApiServer.start(); ApiServer.requests.clear(); }
    @AfterClass public static void down() { ApiServer.stop(); }

    @Test public void appStartsInitAndRegistersTracker() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        String session = "POST api-primary.example/m1/ct1/";
        // nastaveni and the session POST are the requests awaited; the others are asserted only
        // after both have arrived.
        await(() -> ApiServer.requests.contains("GET api.service.example/l1/nv/nastaveni/") && ApiServer.requests.contains(session));
        assertTrue(ApiServer.requests.contains("POST api.service.example/l1/nv/lokace/"));
        assertTrue(ApiServer.requests.contains("GET api.service.example/l1/nv/popvds/"));
        // The backup session host must not be used when the primary one answers.
        assertFalse(ApiServer.requests.contains("POST api-backup.example/m1/ct1/"));
        SharedPreferences prefs = PrefsKt.getPreferences();
        // country_code is stored as JSON text, hence the check for the isoCode field name.
        assertTrue(prefs.getString("country_code", "").contains("isoCode"));
        await(() -> prefs.getInt("first_day_advert", 0) == 1);
        assertEquals(30, AdvertRegistry.getInstance().getMaxShow());
        // first_start_daily holds today's date in yyyy-MM-dd form, formatted with the default
        // locale.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), prefs.getString("first_start_daily", ""));
        assertSame(app, ((c_2) PurchaseManager.INSTANCE.getBillingClient()).e);
        Activity screen = Robolectric.buildActivity(Activity.class).create().get();
        // Any activity created after init, even a plain Activity, must show up in
        // createdActivities.
        assertTrue(ActivityTracker.createdActivities.contains(screen));
    }

    @Test public void paidOnlyFromStoredVipAndCountersResetOnNewDayOnly() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PrefsKt.getPreferences();
        // commit is synchronous, so these values are stored before AppInit reads them. 2000-01-01
        // is not today, so the run counts as a new day.
        prefs.edit().putBoolean("vip", false).putString("first_start_daily", "2000-01-01").putInt("advert_show", 7).putInt("advert_click", 3).putBoolean("auto_subscribe_activity", false).commit();
        App.isNewDay = false;
        // The effects are asserted right after start returns, so the parts checked here must run
        // before it returns.
        new AppInit(app).start(GlobalScope.INSTANCE);
        assertFalse(PurchaseManager.paid);
        assertEquals(0, prefs.getInt("advert_show", -1));
        assertEquals(0, prefs.getInt("advert_click", -1));
        assertTrue(App.isNewDay && prefs.getBoolean("auto_subscribe_activity", false));
        prefs.edit().putBoolean("vip", true).putInt("advert_show", 7).commit();
        // first_start_daily is now today, so this run is not a new day and advert_show stays at 7.
        new AppInit(app).start(GlobalScope.INSTANCE);
        assertTrue(PurchaseManager.paid);
        assertEquals(7, prefs.getInt("advert_show", -1));
        // paid is static, so it is reset here to keep later tests from seeing a paid state.
        PurchaseManager.paid = false;
    }
}
