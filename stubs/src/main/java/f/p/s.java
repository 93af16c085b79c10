// Stands in for androidx.lifecycle.Observer (obfuscated f.p.s): a = onChanged.
package f.p;

public interface s<T> extends androidx.lifecycle.Observer<T> {
    void a(T t);

    @Override
    default void onChanged(T t) {
        a(t);
    }
}
