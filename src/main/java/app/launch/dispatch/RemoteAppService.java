/*
 * Declares the single call that hands one launch record to the bound service.
 */
package app.launch.dispatch;

import android.os.RemoteException;

/**
 * The bound remote service that app launches are sent to (a binder call, so it may fail with
 * RemoteException).
 */
public interface RemoteAppService {
    void sendAppLaunch(AppLaunchData data) throws RemoteException;
}
