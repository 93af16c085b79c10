// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated h.s.c.j_2): Kotlin's null checks and helpers.
package h.s.c;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter; the message names the calling method, as Kotlin's does. */
    public static void d(Object value, String paramName) {
        if (value == null) {
            // Unlike Kotlin, this leaves d's own frame at the top of the thrown exception's trace.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            throw new NullPointerException("Parameter specified as non-null is null: method "
                    + caller.getClassName() + "." + caller.getMethodName() + ", parameter " + paramName);
        }
    }

    public static String i(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }

    public static void j(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
