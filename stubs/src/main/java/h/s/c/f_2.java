// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker (obfuscated h.s.c.f_2).
package h.s.c;

public final class f_2 {
    private f_2() {
    }
}
