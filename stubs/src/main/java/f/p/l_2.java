// Stands in for androidx.lifecycle.LifecycleOwnerKt (obfuscated f.p.l_2): a = the lifecycleScope of an owner.
package f.p;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class l_2 {
    private l_2() {
    }

    /** lifecycleScope: one per lifecycle. */
    public static g_2 a(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.scope == null) {
            lifecycle.scope = new g_2(lifecycle);
        }
        return lifecycle.scope;
    }
}
