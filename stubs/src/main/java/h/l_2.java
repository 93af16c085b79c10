// Stand-in for kotlin.Unit (obfuscated h.l_2), kept for the billing code and the h.r.e_2 stand-in; Java code cannot use kotlin.Unit under this name, so it is its own singleton.
package h;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
