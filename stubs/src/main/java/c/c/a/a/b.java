// Stand-in for Google Play Billing's R8-named BillingClient base.
package c.c.a.a;

public abstract class b {
    /** isReady */
    public abstract boolean a();
}
