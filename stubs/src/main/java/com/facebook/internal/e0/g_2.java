// Stand-in for the Facebook SDK's R8-named InstrumentUtility (report files under <cacheDir>/instrument).
package com.facebook.internal.e0;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;

public final class g_2 {
    /** deleteFile: removes the named report file; false when it could not be removed. */
    public static boolean a(String fileName) {
        Context context = ActivityThread.currentApplication();
        if (context == null) {
            return false;
        }
        return new File(new File(context.getCacheDir(), "instrument"), fileName).delete();
    }
}
