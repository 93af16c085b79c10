// Stand-in for kotlin.text.StringsKt (obfuscated h.x.g_2): the $default forms of contains (b), startsWith (B) and split (z).
package h.x;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's own $default forms take one more, trailing marker argument; these omit it.
 */
public final class g_2 {
    private g_2() {
    }

    public static boolean b(CharSequence s, CharSequence other, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean B(CharSequence s, CharSequence prefix, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static List<String> z(CharSequence s, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) {
            ignoreCase = false;
        }
        if ((mask & 4) != 0) {
            limit = 0;
        }
        return StringsKt.split(s, delimiters, ignoreCase, limit);
    }
}
