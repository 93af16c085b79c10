// Test hook for the Google Mobile Ads SDK stand-in: the ad network it talks to (no network; answers on the main looper).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class FakeAdNetwork {
    /** ad unit -> error code: loads of that unit fail with it (3 = no fill) */
    public static final Map<String, Integer> failCodes = new ConcurrentHashMap<>();
    /** true: a shown full-screen ad is closed right after it is shown */
    public static volatile boolean autoDismiss = true;
    public static final Map<String, Integer> loads = new ConcurrentHashMap<>();
    public static final Map<String, Integer> shows = new ConcurrentHashMap<>();
    private static Runnable currentClick;
    private static FullScreenContentCallback currentFullScreen;

    private FakeAdNetwork() {
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Used by the stand-ins: a load of unit, answered on the main looper. */
    public static void load(String unit, Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        loads.merge(unit, 1, Integer::sum);
        Integer code = failCodes.get(unit);
        post(() -> {
            if (code == null) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(code == 3 ? "No fill." : "Ad failed to load."));
            }
        });
    }

    /** Used by the stand-ins: a full-screen ad of unit is shown. */
    public static void show(String unit, FullScreenContentCallback callback) {
        FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {
        };
        post(() -> {
            shows.merge(unit, 1, Integer::sum);
            currentClick = cb::onAdClicked;
            currentFullScreen = cb;
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            if (autoDismiss) {
                post(FakeAdNetwork::dismissCurrent);
            }
        });
    }

    /** Used by the stand-ins: a native ad of unit is on screen. */
    public static void impression(String unit, AdListener listener) {
        post(() -> {
            shows.merge(unit, 1, Integer::sum);
            currentClick = listener::onAdClicked;
            listener.onAdImpression();
        });
    }

    /** Closes the full-screen ad on screen. */
    public static void dismissCurrent() {
        FullScreenContentCallback cb = currentFullScreen;
        if (cb != null) {
            currentFullScreen = null;
            cb.onAdDismissedFullScreenContent();
        }
    }

    /** Clicks the ad last shown. */
    public static void clickCurrent() {
        if (currentClick != null) {
            currentClick.run();
        }
    }

    public static void reset() {
        failCodes.clear();
        autoDismiss = true;
        loads.clear();
        shows.clear();
        currentClick = null;
        currentFullScreen = null;
    }
}
