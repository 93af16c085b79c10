// Stand-in for kotlin.io.TextStreamsKt (obfuscated h.r.c_2): b = forEachLine.
package h.r;

import java.io.Reader;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Reader reader, Function1 action) {
        TextStreamsKt.forEachLine(reader, action);
    }
}
