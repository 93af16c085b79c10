// Stand-in for the shadowsocks engine's R8-named ShadowsocksConnection: binds the app to the engine and hands its states on.
package c.b.a.l;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.FakeVpnEngine;

public final class c_2 implements ServiceConnection {
    public interface Callback {
        void stateChanged(BaseService.State state, String profileName, String msg);

        void onServiceConnected(IShadowsocksService service);

        default void onServiceDisconnected() {
        }
    }

    /** connection active */
    public boolean a_4;
    /** callback registered with the service */
    public boolean b;
    public Callback c_4;
    public IShadowsocksService service;
    private final IShadowsocksServiceCallback serviceCallback = (state, profileName, msg) -> {
        Callback callback = c_4;
        if (callback != null) {
            callback.stateChanged(BaseService.State.values()[state], profileName, msg);
        }
    };

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // One engine per process: the binder only says the service is up.
        service = FakeVpnEngine.INSTANCE;
        if (!b) {
            service.registerCallback(serviceCallback);
            b = true;
        }
        if (c_4 != null) {
            c_4.onServiceConnected(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (b) {
            service.unregisterCallback(serviceCallback);
            b = false;
        }
        service = null;
        if (c_4 != null) {
            c_4.onServiceDisconnected();
        }
    }
}
