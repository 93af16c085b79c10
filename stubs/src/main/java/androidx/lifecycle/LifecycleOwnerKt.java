// Stands in for androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx): the lifecycleScope of an owner.
package androidx.lifecycle;

public final class LifecycleOwnerKt {
    private LifecycleOwnerKt() {
    }

    /** lifecycleScope: one per lifecycle. */
    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        // Check-then-set, so racing first calls may make two scopes; the library uses
        // compare-and-set to keep one.
        if (lifecycle.scope == null) {
            lifecycle.scope = new LifecycleCoroutineScope(lifecycle);
        }
        return lifecycle.scope;
    }
}
