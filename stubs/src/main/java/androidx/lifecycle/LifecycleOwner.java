// Stands in for androidx.lifecycle.LifecycleOwner: an object that has a Lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
