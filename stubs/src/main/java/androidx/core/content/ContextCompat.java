// Stands in for androidx.core.content.ContextCompat: context helpers across API levels.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ContextCompat {
    /** sLock (read only to initialise the class). */
    public static final Object sLock = new Object();

    protected ContextCompat() {
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** The API 23 helpers. */
    public static final class Api23Impl {
        private Api23Impl() {
        }

        public static int getColor(Context context, int id) {
            return context.getColor(id);
        }
    }
}
