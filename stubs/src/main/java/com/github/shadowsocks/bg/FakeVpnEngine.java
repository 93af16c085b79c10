// Stand-in for the shadowsocks engine's running service state: reads the profile the app writes and reports states, no tunnel (also the test hook).
package com.github.shadowsocks.bg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.IShadowsocksServiceCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FakeVpnEngine implements IShadowsocksService {
    public static final FakeVpnEngine INSTANCE = new FakeVpnEngine();
    public static final String PROFILE_FILE = "shiedProfile.ss";
    public static final String ACTION_CLOSE = "com.github.shadowsocks.CLOSE";

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * A plain list, where the real shadowsocks service keeps a RemoteCallbackList; a listener
     * whose process dies is not dropped here, only by unregisterCallback or reset.
     */
    private final List<IShadowsocksServiceCallback> callbacks = new CopyOnWriteArrayList<>();
    private final BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stop(null);
        }
    };
    private volatile BaseService.State state = BaseService.State.Stopped;
    /** the profile the engine last ran */
    public volatile JSONObject lastProfile;
    private Context receiverContext;
    private VpnService service;

    private FakeVpnEngine() {
    }

    /** Starts the engine on the profile in ctx's cache directory. */
    public synchronized void start(Context ctx) {
        if (state != BaseService.State.Stopped && state != BaseService.State.Idle) {
            return;
        }
        if (ctx instanceof VpnService) {
            service = (VpnService) ctx;
        }
        JSONObject profile = readProfile(new File(ctx.getCacheDir(), PROFILE_FILE));
        if (profile == null) {
            change(BaseService.State.Stopped, "profile missing");
            stopService();
            return;
        }
        lastProfile = profile;
        change(BaseService.State.Connecting, null);
        receiverContext = ctx.getApplicationContext();
        receiverContext.registerReceiver(closeReceiver, new IntentFilter(ACTION_CLOSE), Context.RECEIVER_NOT_EXPORTED);
        // Connected is reported straight after Connecting, within this one call; the real
        // shadowsocks service reports Connected only once its proxy has started.
        change(BaseService.State.Connected, null);
    }

    /** Stops the engine; msg is the reason shown to the user, or null. */
    public synchronized void stop(String msg) {
        if (!state.getCanStop()) {
            return;
        }
        change(BaseService.State.Stopping, null);
        unregister();
        change(BaseService.State.Stopped, msg);
        stopService();
    }

    /** Test hook: back to a stopped engine with no listeners. */
    public synchronized void reset() {
        unregister();
        state = BaseService.State.Stopped;
        lastProfile = null;
        service = null;
        callbacks.clear();
    }

    @Override
    public int getState() {
        return state.ordinal();
    }

    private String profileName() {
        JSONObject profile = lastProfile;
        return profile == null ? null : profile.optString("mesto");
    }

    @Override
    public void registerCallback(IShadowsocksServiceCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void unregisterCallback(IShadowsocksServiceCallback callback) {
        callbacks.remove(callback);
    }

    private static JSONObject readProfile(File file) {
        try {
            JSONObject profile = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            return profile.optString("ip").isEmpty() || profile.optInt("p") <= 0 ? null : profile;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private void change(BaseService.State newState, String msg) {
        state = newState;
        String profileName = profileName();
        main.post(() -> {
            for (IShadowsocksServiceCallback callback : callbacks) {
                callback.stateChanged(newState.ordinal(), profileName, msg);
            }
        });
    }

    private void unregister() {
        if (receiverContext != null) {
            receiverContext.unregisterReceiver(closeReceiver);
            receiverContext = null;
        }
    }

    private void stopService() {
        if (service != null) {
            service.stopSelf();
            service = null;
        }
    }
}
