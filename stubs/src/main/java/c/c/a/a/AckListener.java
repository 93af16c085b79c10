// Stand-in for Google Play Billing's acknowledge-purchase response listener (the app's PurchaseAcknowledger implements it).
package c.c.a.a;

public interface AckListener {
    void onAcknowledged(f_2 result);
}
