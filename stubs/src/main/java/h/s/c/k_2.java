// Stand-in for kotlin.jvm.internal.Lambda (obfuscated h.s.c.k_2): keeps the arity; not itself a kotlin.Function (the Function comes from h.s.b.a / l_2).
package h.s.c;

public abstract class k_2 implements java.io.Serializable {
    private final int arity;

    protected k_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
