/*
 * Holds one analytics instance in analyticsDelegate, built from AnalyticsInstance. logEvent passes
 * an event name with a null second argument to that instance.
 */
package app.codec;

import com.google.firebase.analytics.FirebaseAnalytics;

import h.s.c.j_2;

public final class AnalyticsKt {
    public static final h.d analyticsDelegate = c.d.b.d.a.D0(AnalyticsInstance.INSTANCE);

    public static final void logEvent(FirebaseAnalytics firebaseAnalytics, String event) {
        j_2.d(firebaseAnalytics, "<this>");
        j_2.d(event, "event");
        firebaseAnalytics.a(event, null);
    }

    public static final FirebaseAnalytics getAnalytics() {
        // The delegate's value is untyped, so it is cast back to FirebaseAnalytics here.
        return (FirebaseAnalytics) analyticsDelegate.getValue();
    }
}
