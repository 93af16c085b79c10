// Stand-in for Google Play Billing's R8-named billing service connection.
package c.c.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;

public final class n implements ServiceConnection {
    public final Object a_4 = new Object();
    public boolean b;
    public BillingClientStateListener c_4;

    public n(BillingClientStateListener listener) {
        this.c_4 = listener;
    }

    /**
     * Empty here; Play Billing's connection calls onBillingSetupFinished once the service binds.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (a_4) {
            if (!b && c_4 != null) {
                c_4.onBillingServiceDisconnected();
            }
        }
    }
}
