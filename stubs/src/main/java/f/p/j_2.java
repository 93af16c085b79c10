// Stands in for androidx.lifecycle.LifecycleObserver (obfuscated f.p.j_2).
package f.p;

public interface j_2 extends androidx.lifecycle.LifecycleObserver {
}
