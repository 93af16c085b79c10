/*
 * Runnable that sends one app launch payload to the coordinator's remote service, then flushes
 * metrics, hands the launch back and finishes; failures are only logged.
 */
package app.launch.dispatch;

import android.os.RemoteException;

import java.util.Objects;

public final class AppLaunchTask implements Runnable {
    public final ServiceCoordinator service;
    public final AppLaunchData payload;

    @Override
    public void run() {
        // Read once so the check and the calls below all use the same remote; if there is none,
        // the payload is dropped.
        RemoteAppService remote = service.remoteService;
        if (remote == null) {
            service.host.getLogger().error.log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            AppLaunchData value = Objects.requireNonNull(payload, "null reference");
            remote.sendAppLaunch(value);
            // Reached only if sendAppLaunch did not throw; a RemoteException skips this and the
            // two calls after it.
            service.host.getMetrics().flush();
            service.handleLaunch(remote, null, value);
            service.finish();
        } catch (RemoteException ex) {
            service.host.getLogger().error.logWithThrowable("Failed to send app launch to the service", ex);
        }
    }

    public AppLaunchTask(ServiceCoordinator service, AppLaunchData payload) {
        this.service = service;
        this.payload = payload;
    }
}
