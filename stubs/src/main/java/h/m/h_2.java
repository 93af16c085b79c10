// Stand-in for kotlin.collections.CollectionsKt (obfuscated h.m.h_2): a = arrayListOf.
package h.m;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class h_2 {
    private h_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> a(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
