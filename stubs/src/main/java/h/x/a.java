// Stand-in for kotlin.text.Charsets (obfuscated h.x.a): a = UTF_8.
package h.x;

import java.nio.charset.Charset;

public final class a {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private a() {
    }
}
