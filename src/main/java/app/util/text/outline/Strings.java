/*
 * Static string helpers. concat joins a prefix and a value's string form, newBuilder starts a
 * builder, and appendAll adds parts in order.
 */
package app.util.text.outline;

/**
 * String building helpers shared by the code's messages and resource names.
 */
public final class Strings {
    /**
     * Private, so no instance is made; only the static methods are used.
     */
    private Strings() {
    }

    public static String concat(String prefix, Object value) {
        // A null value is appended as "null".
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void appendAll(StringBuilder builder, String... parts) {
        // An empty parts array appends nothing; a null part is appended as "null".
        for (String part : parts) {
            builder.append(part);
        }
    }
}
