// Stands in for androidx.lifecycle.LifecycleOwner (obfuscated f.p.k_2).
package f.p;

public interface k_2 extends androidx.lifecycle.LifecycleOwner {
}
