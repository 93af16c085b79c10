// Stand-in for kotlin.jvm.functions.Function0 (obfuscated h.s.b.a): a real Function0 whose invoke is b.
package h.s.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
