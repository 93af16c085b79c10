/*
 * Handles the result of an acknowledgement request for one purchase. Any non-zero response code
 * ends the callback silently. Code 0 marks the user as paid, publishes true to the paid live data,
 * and passes the order id, sku and purchase token to PurchaseManager.verifyPurchase.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import h.s.c.j_2;

public final class PurchaseAcknowledger implements c.c.a.a.AckListener {
    public final String sku;
    public final Purchase purchase;

    public final void onAcknowledged(c.c.a.a.f_2 billingResult) {
        String sku = this.sku;
        Purchase purchase = this.purchase;
        String debugMessage = billingResult.b;
        j_2.c(debugMessage, "billingResult.debugMessage");
        if (billingResult.a != 0) {
            return;
        }
        PurchaseManager paidManager = PurchaseManager.INSTANCE;
        // Both the static flag and the live data are set before verifyPurchase is called, so
        // readers of either already see the paid state.
        PurchaseManager.paid = true;
        PurchaseManager.paidLiveData.j(true);
        String orderId = purchase.c.optString("orderId");
        j_2.c(orderId, "purchase.orderId");
        j_2.c(sku, "sku");
        String purchaseToken = purchase.a();
        j_2.c(purchaseToken, "purchase.purchaseToken");
        paidManager.verifyPurchase(orderId, sku, purchaseToken);
    }

    public PurchaseAcknowledger(String sku, Purchase purchase) {
        this.sku = sku;
        this.purchase = purchase;
    }
}
