// Stands in for androidx.lifecycle.Lifecycle (obfuscated f.p.f_2) with its Event (a) and State (b) enums.
package f.p;

public abstract class f_2 extends androidx.lifecycle.Lifecycle {

    /** Lifecycle.Event, in the same order as androidx.lifecycle.Lifecycle.Event. */
    public enum a {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }

    /** Lifecycle.State, in the same order as androidx.lifecycle.Lifecycle.State. */
    public enum b {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
    }

    /** The lifecycleScope of this lifecycle, made on first use (f.p.l_2.a). */
    g_2 scope;
}
