// Stand-in for Play Billing's internal logger c.d.b.c.e.e.a: e = verbose, f = warn, over android.util.Log.
package c.d.b.c.e.e;

import android.util.Log;

public final class a {
    private a() {
    }

    public static void e(String tag, String msg) {
        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, msg);
        }
    }

    public static void f(String tag, String msg) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, msg);
        }
    }
}
