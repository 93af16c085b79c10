// Stand-in for Google Play Billing's R8-named AcknowledgePurchaseParams.
package c.c.a.a;

public final class a {
    /** purchase token */
    public String a;
}
