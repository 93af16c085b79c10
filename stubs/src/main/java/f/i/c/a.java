// Stands in for androidx.core.content.ContextCompat (obfuscated f.i.c.a): a = its lock object, c_2 = its API 23 helper.
package f.i.c;

import android.content.Context;

public class a extends androidx.core.content.ContextCompat {
    /** sLock. */
    public static final Object a = new Object();

    /** ContextCompat.Api23Impl. */
    public static final class c_2 {
        private c_2() {
        }

        /** getColor. */
        public static int a(Context context, int id) {
            return context.getColor(id);
        }
    }
}
