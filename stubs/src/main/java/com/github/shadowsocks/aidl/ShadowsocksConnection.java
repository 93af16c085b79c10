// Stand-in for the shadowsocks engine's ShadowsocksConnection: binds the app to the engine and hands its states on.
package com.github.shadowsocks.aidl;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.FakeVpnEngine;

public final class ShadowsocksConnection implements ServiceConnection {
    public interface Callback {
        void stateChanged(BaseService.State state, String profileName, String msg);

        void onServiceConnected(IShadowsocksService service);

        default void onServiceDisconnected() {
        }
    }

    public boolean connectionActive;
    public boolean callbackRegistered;
    public Callback callback;
    public IShadowsocksService service;
    private final IShadowsocksServiceCallback serviceCallback = (state, profileName, msg) -> {
        Callback callback = this.callback;
        // Calls back on the engine's calling thread, unlike shadowsocks, which switches to the
        // main dispatcher first.
        if (callback != null) {
            callback.stateChanged(BaseService.State.values()[state], profileName, msg);
        }
    };

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // One engine per process: the binder only says the service is up.
        service = FakeVpnEngine.INSTANCE;
        if (!callbackRegistered) {
            service.registerCallback(serviceCallback);
            callbackRegistered = true;
        }
        if (callback != null) {
            callback.onServiceConnected(service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (callbackRegistered) {
            service.unregisterCallback(serviceCallback);
            callbackRegistered = false;
        }
        service = null;
        if (callback != null) {
            callback.onServiceDisconnected();
        }
    }
}
