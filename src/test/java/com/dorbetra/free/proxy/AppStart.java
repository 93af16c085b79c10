/*
 * Runs the app's launch path under Robolectric against the local ApiServer and prints the visible
 * texts of each screen it reaches; it asserts nothing. It opens the launcher activity and follows
 * the next started activity to VpnActivity, passing through the subscribe screen if that comes
 * first. It then opens ServersActivity, clicks connect, accepts the VPN prompt, starts the queued
 * VpnService by hand, and opens whatever activity the connect starts. waitFor runs the main looper
 * while it polls, so posted work and network callbacks can finish.
 */
package com.dorbetra.free.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.github.shadowsocks.bg.VpnService;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;
import com.dorbetra.free.proxy.feature.vpn.servers.ServersActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import javax.net.ssl.HttpsURLConnection;
import okhttp3.internal.tls.OkHostnameVerifier;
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

/**
 * The app's start, as its host does it (README): the API stand-in on loopback, the manifest's
 * launcher activity, then the screens it goes on to, printing what each shows. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStart {

    @BeforeClass
    public static void serve() throws Exception {
        // Android's default hostname verifier checks names; the JVM's rejects every one.
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        ApiServer.start();
    }

    @AfterClass
    public static void stop() {
        ApiServer.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent is resolved from the manifest, the same way a device's launcher
        // would find it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity start = open(launch);
        show(start);
        // Waits up to 20 s for the start screen to launch something; next is null if nothing was
        // started.
        Intent next = waitFor(() -> Shadows.shadowOf(start).peekNextStartedActivity() != null, 20)
                ? Shadows.shadowOf(start).getNextStartedActivity() : null;
        Intent vpnIntent = next;
        // Any screen other than VpnActivity is taken to be the subscribe screen and is left
        // through its close button.
        if (next != null && !next.getComponent().getClassName().equals(VpnActivity.class.getName())) {
            // A first start of the day shows the subscribe screen, which the user closes.
            Activity screen = open(next);
            show(screen);
            screen.findViewById(R.id.close).performClick();
            vpnIntent = waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null, 20)
                    ? Shadows.shadowOf(screen).getNextStartedActivity() : null;
        }
        // If vpnIntent is null, open throws on getComponent, so the run only continues once a
        // VpnActivity has been reached.
        VpnActivity vpn = (VpnActivity) open(vpnIntent);
        show(vpn);
        ServersActivity servers = Robolectric.buildActivity(ServersActivity.class).setup().get();
        // More than 3 visible texts is taken as the sign that the server list has loaded; after 20
        // s the wait gives up quietly.
        waitFor(() -> texts(servers.getWindow().getDecorView()).size() > 3, 20);
        show(servers);
        servers.finish();

        vpn.findViewById(R.id.connect_progress).performClick();
        // Whatever activity the click started is treated as the VPN permission prompt and answered
        // with RESULT_OK.
        Intent prompt = Shadows.shadowOf(vpn).getNextStartedActivity();
        if (prompt != null) {
            // The VPN permission prompt, which the user accepts.
            Shadows.shadowOf(vpn).receiveResult(prompt, Activity.RESULT_OK, null);
        }
        // The connect's start intent; intents with an action (the screen's bind, queued first) are skipped.
        waitFor(() -> {
            Intent queued = Shadows.shadowOf(app).peekNextStartedService();
            // Intents that carry an action are removed from the queue one per poll. The wait ends
            // when the head of the queue has no action, and that intent stays queued for the call
            // below.
            if (queued != null && queued.getAction() != null) Shadows.shadowOf(app).getNextStartedService();
            return queued != null && queued.getAction() == null;
        }, 30);
        Intent service = Shadows.shadowOf(app).getNextStartedService();
        if (service != null) {
            // Robolectric does not run started services, so the service is built and given a start
            // command here, with startId 1.
            Robolectric.buildService(VpnService.class, service).create().startCommand(0, 1);
        }
        Intent result = waitFor(() -> Shadows.shadowOf(vpn).peekNextStartedActivity() != null, 30)
                ? Shadows.shadowOf(vpn).getNextStartedActivity() : null;
        show(vpn);
        if (result != null) {
            // If connecting started another activity, it is opened and printed too.
            show(open(result));
        }
        System.out.println("API requests served: " + ApiServer.requests);
    }

    /**
     * Builds the activity named by the intent's component and runs it through setup, passing the
     * intent so its extras arrive. asSubclass throws if the class is not an Activity.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Each round idles the looper for 100 ms and then sleeps 50 ms. For example, seconds = 20 sets
     * the deadline 20000 ms ahead. The final check lets the caller tell success from timeout.
     */
    private static boolean waitFor(BooleanSupplier done, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    private static void show(Activity activity) throws InterruptedException {
        // The condition is never true, so this just runs the looper for one second to let the
        // screen settle before its texts are read.
        waitFor(() -> false, 1);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + texts(activity.getWindow().getDecorView()));
    }

    /**
     * Depth-first walk that collects non-empty texts of shown TextViews in layout order; buttons
     * are TextViews, so their labels are included.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
