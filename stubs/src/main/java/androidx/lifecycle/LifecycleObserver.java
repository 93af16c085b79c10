// Stands in for androidx.lifecycle.LifecycleObserver: marker for objects a Lifecycle notifies.
package androidx.lifecycle;

public interface LifecycleObserver {
}
