// Stand-in for kotlin.jvm.internal.Lambda (obfuscated h.s.c.k_2): the base of the lambda classes (the arity is not read); not itself a kotlin.Function (the Function comes from h.s.b.a / l_2).
package h.s.c;

public abstract class k_2 implements java.io.Serializable {
    protected k_2(int arity) {
    }
}
