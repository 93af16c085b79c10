// Stand-in for an R8 outline c.c.c.a.a (StringBuilder started with a string).
package c.c.c.a;

public final class a {
    private a() {
    }

    public static StringBuilder r(String s) {
        return new StringBuilder().append(s);
    }
}
