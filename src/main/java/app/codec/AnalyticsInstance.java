/*
 * Supplies the FirebaseAnalytics instance for the application context as a no-argument function.
 * AnalyticsKt hands the shared INSTANCE to its delegate, and getAnalytics() returns that
 * delegate's value.
 */
package app.codec;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorbetra.free.proxy.core.App;

import h.s.c.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsInstance extends Lambda implements Function0 {
    public static final AnalyticsInstance INSTANCE = new AnalyticsInstance();

    public AnalyticsInstance() {
        // Arity 0 matches the no-argument invoke() that Function0 requires.
        super(0);
    }

    @Override
    public Object invoke() {
        FirebaseAnalytics instance =
            FirebaseAnalytics.getInstance(App.getApp());
        j_2.c(instance, "getInstance(App.app)");
        return instance;
    }
}
