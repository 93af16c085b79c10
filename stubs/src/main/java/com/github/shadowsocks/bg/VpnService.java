// Stand-in for the shadowsocks engine's VpnService: runs FakeVpnEngine, never establishes a tunnel.
package com.github.shadowsocks.bg;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class VpnService extends android.net.VpnService {
    @Override
    public IBinder onBind(Intent intent) {
        if ("com.github.shadowsocks.SERVICE".equals(intent.getAction())) {
            // An empty Binder here; the shadowsocks engine binds its service interface instead.
            return new Binder();
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        FakeVpnEngine.INSTANCE.start(this);
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        FakeVpnEngine.INSTANCE.stop(null);
    }
}
