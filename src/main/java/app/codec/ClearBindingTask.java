/*
 * Runnable that sets the binding field of the observer's property to null when run, so the
 * lifecycle-aware property stops holding that binding. Each task is bound to the one observer
 * passed at construction.
 */
package app.codec;

import android.os.Handler;

import com.dorbetra.free.proxy.utils.LifecycleViewDataBindingProperty;

import h.s.c.j_2;

/**
 * Clears the binding held by the observer's property.
 */
public final class ClearBindingTask implements Runnable {
    /**
     * The observer whose property run() clears; it is read fresh on every run.
     */
    public final LifecycleViewDataBindingProperty.ClearOnDestroyLifecycleObserver owner;

    @Override
    public final void run() {
        LifecycleViewDataBindingProperty.ClearOnDestroyLifecycleObserver
            observer = owner;
        Handler handler = LifecycleViewDataBindingProperty.ClearOnDestroyLifecycleObserver.mainHandler;
        j_2.d(observer, "this$0");
        observer.property.binding = null;
    }

    public ClearBindingTask(LifecycleViewDataBindingProperty.ClearOnDestroyLifecycleObserver clearOnDestroyLifecycleObserver) {
        this.owner = clearOnDestroyLifecycleObserver;
    }
}
