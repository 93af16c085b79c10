/*
 * Reads and writes SharedPreferences values; getPreferences returns the store supplied by
 * PreferencesProvider through preferencesDelegate. putObject stores objects as Gson JSON strings
 * and getModel reads them back, returning null for a missing or empty string. Writes use apply(),
 * so they take effect in memory at once and reach disk asynchronously. The Default getters take a
 * mask whose bit 2 replaces the given default with 0 or false.
 */
package app.codec;

import android.content.SharedPreferences;

import h.s.c.j_2;

public final class PrefsKt {
    public static final h.d preferencesDelegate = c.d.b.d.a.D0(PreferencesProvider.INSTANCE);

    // Falls back to 0 as the default when bit 2 of the mask is set.
    public static int getIntDefault(SharedPreferences sharedPreferences, String str, int defaultValue, int mask) {
        // Example: a mask of 2 or 3 forces the default to 0 whatever was passed; a mask of 0 or 1
        // keeps defaultValue.
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        return sharedPreferences.getInt(str, defaultValue);
    }

    public static final boolean getBoolean(SharedPreferences sharedPreferences, String str, boolean z) {
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        return sharedPreferences.getBoolean(str, z);
    }

    public static final <T> T getModel(SharedPreferences sharedPreferences, String str, Class<T> cls) {
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        j_2.d(cls, "clz");
        String string = sharedPreferences.getString(str, "");
        // Stored text that is not valid JSON for cls makes Gson throw JsonSyntaxException.
        return (string == null || string.length() == 0) ? null : new com.google.gson.Gson().fromJson(string, cls);
    }

    public static final SharedPreferences getPreferences() {
        Object value = preferencesDelegate.getValue();
        j_2.c(value, "<get-preferences>(...)");
        return (SharedPreferences) value;
    }

    public static final void putBoolean2(SharedPreferences sharedPreferences, String str, boolean z) {
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        sharedPreferences.edit().putBoolean(str, z).apply();
    }

    public static final void putInt2(SharedPreferences sharedPreferences, String str, int value) {
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        sharedPreferences.edit().putInt(str, value).apply();
    }

    public static final void putObject(SharedPreferences sharedPreferences, String str, Object obj) {
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        // null is written as an empty string, which getModel reads back as null, so putObject(key,
        // null) clears the stored model.
        putString2(sharedPreferences, str, obj == null ? "" : new com.google.gson.Gson().toJson(obj));
    }

    public static final void putString2(SharedPreferences sharedPreferences, String str, String str2) {
        j_2.d(sharedPreferences, "<this>");
        j_2.d(str, "key");
        j_2.d(str2, "value");
        sharedPreferences.edit().putString(str, str2).apply();
    }

    // Falls back to false as the default when bit 2 of the mask is set.
    public static boolean getBooleanDefault(SharedPreferences sharedPreferences, String str, boolean z, int mask) {
        // Example: a mask of 2 turns z true into false before the lookup; a mask of 0 keeps it.
        if ((mask & 2) != 0) {
            z = false;
        }
        return getBoolean(sharedPreferences, str, z);
    }
}
