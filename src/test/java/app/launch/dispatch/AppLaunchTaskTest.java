/*
 * Runs the app launch task once against a coordinator whose sender is a lambda. A successful send
 * flushes the host's pending metrics, records the data as handled and stamps lastActive. A missing
 * sender or a send that throws only logs under the AppLaunch tag and changes none of that.
 */
package app.launch.dispatch;

import static org.junit.Assert.*;

import android.os.RemoteException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 20, app launch dispatch. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTaskTest {
    final ServiceCoordinator.Host host = new ServiceCoordinator.Host();
    final AppLaunchData launch = new AppLaunchData();

    /**
     * Joins every message logged under the AppLaunch tag, so an empty string means nothing was
     * logged.
     */
    String log() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLaunch")) sb.append(item.msg);
        return sb.toString();
    }

    @Test public void sendsFlushesHandsOnAndFinishes() {
        List<AppLaunchData> sent = new ArrayList<>();
        ServiceCoordinator coordinator = new ServiceCoordinator(host, sent::add);
        host.getMetrics().pending.add("queued");
        new AppLaunchTask(coordinator, launch).run();
        assertEquals(List.of(launch), sent);
        assertTrue(host.getMetrics().pending.isEmpty());
        assertEquals(List.of(launch), coordinator.handled);
        assertTrue(coordinator.lastActive > 0);
        assertEquals("", log());
    }

    @Test public void missingServiceOrFailedSendIsLogged() {
        // A null sender gives the discard message.
        ServiceCoordinator unbound = new ServiceCoordinator(host, null);
        new AppLaunchTask(unbound, launch).run();
        assertEquals("Discarding data. Failed to send app launch", log());
        ShadowLog.clear();

        ServiceCoordinator failing = new ServiceCoordinator(host, data -> { throw new RemoteException("dead"); });
        host.getMetrics().pending.add("queued");
        new AppLaunchTask(failing, launch).run();
        assertTrue(log().startsWith("Failed to send app launch to the service\nandroid.os.RemoteException: dead"));
        // The queued metric is still pending after the failed send.
        assertEquals(1, host.getMetrics().pending.size());
        assertTrue(failing.handled.isEmpty());
        assertEquals(0, failing.lastActive);
    }
}
