// Stand-in for kotlin.jvm.functions.Function1 (obfuscated h.s.b.l_2): a real Function1 whose invoke is l.
package h.s.b;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R l(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return l(p1);
    }
}
