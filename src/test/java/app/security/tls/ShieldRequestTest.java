/*
 * Exercises the API request layer against the local ApiServer: URL building, common headers, and
 * how request handles a normal answer and the 200022 and 200023 status codes. The class setup
 * starts the server and records how many /l1/nv/lokace/ and /l1/nv/nastaveni/ requests it had
 * already served. Before each test, awaitInit polls those counts so that the app start's own init
 * has finished writing country_code and black_list before the test changes them. After each test,
 * reset clears the server data override, the stored prefs and statusLiveData, so no test sees
 * another's state.
 */
package app.security.tls;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.provider.Settings;
import app.codec.ApiRequestKt;
import app.codec.PrefsKt;
import com.dorbetra.free.proxy.bean.CountryBean;
import com.dorbetra.free.proxy.bean.PaidInfo;
import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.core.App;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.Request;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.api.ApiServer;

/** Job 17, the API layer: URL and headers, the envelope, status codes 200022/200023, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShieldRequestTest {
    /**
     * inits is the number of app starts expected so far, one per test. lokace0 and nastaveni0 are
     * the baseline counts, so requests logged by earlier classes on the shared server are not
     * counted.
     */
    static long inits, lokace0, nastaveni0;
    final SharedPreferences prefs = PrefsKt.getPreferences();

    @BeforeClass public static void up() throws Exception {
        ApiServer.start();
        lokace0 = served("/l1/nv/lokace/");
        nastaveni0 = served("/l1/nv/nastaveni/");
    }

    @AfterClass public static void down() { ApiServer.stop(); }

    /**
     * Holds the list's lock while streaming, so requests recorded on other threads cannot change
     * the list mid-count.
     */
    static long served(String path) {
        synchronized (ApiServer.requests) { return ApiServer.requests.stream().filter(r -> r.endsWith(path)).count(); }
    }

    /** Each app start's init writes country_code and black_list before its last request (/l1/nv/nastaveni/): wait for it. */
    @Before public void awaitInit() throws Exception {
        inits++;
        // Up to 400 polls of 25 ms, about 10 s; on timeout the loop simply ends and the test goes
        // on. For example, the third test waits for at least 3 new lokace requests and at least as
        // many nastaveni requests, since nastaveni is init's last request.
        for (int i = 0; i < 400; i++) {
            long l = served("/l1/nv/lokace/") - lokace0;
            if (l >= inits && served("/l1/nv/nastaveni/") - nastaveni0 >= l) break;
            Thread.sleep(25);
        }
        // Set after init has run, so the "zz" header carries dev-42, the id that statusCodes lists
        // in blocked_devices.
        Settings.Secure.putString(App.app.getContentResolver(), Settings.Secure.ANDROID_ID, "dev-42");
    }

    /**
     * Clearing api.stub.data returns the server to its default data. A null country_code makes
     * buildUrl fall back to the locale, and -1 is the "nothing posted" value that statusCodes
     * compares against.
     */
    @After public void reset() {
        System.clearProperty("api.stub.data");
        PrefsKt.putObject(prefs, "country_code", null);
        PrefsKt.putObject(prefs, "paid_info", null);
        PrefsKt.putBoolean2(prefs, "black_list", false);
        ApiRequestKt.statusLiveData.setValue(-1);
    }

    @Test public void updateCheckThroughStandIn() {
        UpdateBean[] got = {null};
        // The assertions read got[0] straight away, so they rely on the callback having run before
        // checkUpdate returns.
        ShieldRequest.INSTANCE.checkUpdate(u -> { got[0] = u; return Unit.INSTANCE; });
        assertTrue(ApiServer.requests.contains("GET api.service.example/l1/nv/verze/"));
        // the stand-in compares the verze query parameter (1.0.5) with its latest, 1.0.6: update offered
        assertEquals("1.0.6", got[0].getVerze());
        assertEquals(2, got[0].getCesta());
    }

    @Test public void statusCodes() throws Exception {
        // 200: the payload at index 0, as JSON text for a String type
        assertTrue(ShieldRequest.INSTANCE.request("/l1/s/list-v2/", null, String.class, false).contains("\"m1\""));
        // 200022 (a limited country, from the stored country_code): null, and the code is posted
        PrefsKt.putObject(prefs, "country_code", new CountryBean("KP", "North Korea"));
        // The stored KP country triggers 200022, which posts the code but leaves black_list false.
        assertNull(ShieldRequest.INSTANCE.request("/l1/s/list-v2/", null, String.class, false));
        // The status is posted to the main thread, so the looper must run before the new value can
        // be read.
        ShadowLooper.idleMainLooper();
        assertEquals(Integer.valueOf(200022), ApiRequestKt.statusLiveData.getValue());
        assertFalse(PrefsKt.getBoolean(prefs, "black_list", false));
        // 200023 (a blocked device, from the "zz" header): null, and black_list is stored
        PrefsKt.putObject(prefs, "country_code", null);
        ApiRequestKt.statusLiveData.setValue(-1);
        // The server reads region.json from the directory named by api.stub.data. Because limited
        // is empty, the country cannot cause 200022 here; only the blocked device id can.
        Path dir = Files.createTempDirectory("api");
        Files.writeString(dir.resolve("region.json"), "{\"default_country\":\"US\",\"limited\":[],\"blocked_devices\":[\"dev-42\"]}");
        System.setProperty("api.stub.data", dir.toString());
        assertNull(ShieldRequest.INSTANCE.request("/l1/s/list-v2/", null, String.class, false));
        ShadowLooper.idleMainLooper();
        assertTrue(PrefsKt.getBoolean(prefs, "black_list", false));
        // 200023 stores black_list but posts no status, so the value is still the -1 set above.
        assertEquals(Integer.valueOf(-1), ApiRequestKt.statusLiveData.getValue());
    }

    @Test public void urlParameters() {
        Locale locale = Locale.getDefault();
        try {
            // JAPAN is used so that the fallback country, JP, is distinct from the DE stored next.
            Locale.setDefault(Locale.JAPAN);
            Map<String, String> extra = new LinkedHashMap<>();
            extra.put("mi", "7 a");
            PrefsKt.putObject(prefs, "country_code", new CountryBean("DE", "Germany"));
            // The query order is zeme, balicek, verze, then the extras in map order. The space in
            // "7 a" is encoded as %20.
            assertEquals("https://api.service.example/l1/s/volba/?zeme=DE&balicek=" + App.app.getPackageName() + "&verze=1.0.5&mi=7%20a",
                    ApiRequestKt.buildUrl("/l1/s/volba/", extra).toString());
            // no stored country, or an empty iso code: the locale's country
            PrefsKt.putObject(prefs, "country_code", new CountryBean("", "none"));
            HttpUrl url = ApiRequestKt.buildUrl("/l1/nv/verze/", null);
            assertEquals("JP", url.queryParameter("zeme"));
            // With no extras, only the three fixed parameters are present.
            assertEquals(3, url.querySize());
            PrefsKt.putObject(prefs, "country_code", null);
            assertEquals("JP", ApiRequestKt.buildUrl("/l1/nv/verze/", null).queryParameter("zeme"));
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails.
            Locale.setDefault(locale);
        }
    }

    @Test public void commonHeaders() {
        Request plain = ApiRequestKt.addCommonParams(new Request.Builder().url("https://api.service.example/"), Map.of("x", "1")).build();
        // With no paid_info stored, no "at" header is added; the "x" header comes from the map
        // passed in.
        assertNull(plain.header("at"));
        assertEquals("dev-42", plain.header("zz"));
        assertEquals("1", plain.header("x"));
        // "at" is the stored paid_info's face
        PrefsKt.putObject(prefs, "paid_info", new PaidInfo("face-1", ""));
        Request paid = ApiRequestKt.addCommonParams(new Request.Builder().url("https://api.service.example/"), null).build();
        assertEquals("face-1", paid.header("at"));
        // A null extra map adds nothing, so only zz and at remain.
        assertEquals(2, paid.headers().size());
    }
}
