// Stand-in for kotlin.jvm.functions.Function2 (obfuscated h.s.b.p), kept for the billing code: a real Function2 whose invoke is i; not generic, as the Java class uses it raw beside SuspendLambda.
package h.s.b;

public interface p extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object i(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return i(p1, p2);
    }
}
