/*
 * Handles a product-details response. Code 0 caches each returned SkuDetails in
 * PurchaseManager.skuDetailsCache, keyed by its sku. Codes -2, 1, 7 and 8 are logged at wtf level
 * with their debug message, and every other code returns silently.
 */
package app.billing;

import android.util.Log;

import c.c.a.a.i_2;

import com.android.billingclient.api.SkuDetails;

import h.s.c.j_2;

import java.util.List;
import java.util.Map;

public final class SkuDetailsListener implements i_2 {
    public static final SkuDetailsListener INSTANCE = new SkuDetailsListener();

    @Override
    public final void a(c.c.a.a.f_2 billingResult, List list) {
        PurchaseManager paidManager = PurchaseManager.INSTANCE;
        j_2.d(billingResult, "billingResult");
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        j_2.c(debugMessage, "billingResult.debugMessage");
        if (responseCode != -2) {
            if (responseCode == 0) {
                PurchaseManager.VIP_SKUS.size();
                // A null list with code 0 leaves the cache unchanged and logs nothing.
                if (list == null) {
                    return;
                }
                // Map.put replaces any entry with the same sku, so repeated responses refresh the
                // cache rather than add duplicates.
                for (SkuDetails details : (List<SkuDetails>) list) {
                    Map detailsCache = PurchaseManager.skuDetailsCache;
                    String sku = details.a();
                    j_2.c(sku, "details.sku");
                    j_2.c(details, "details");
                    detailsCache.put(sku, details);
                }
                PurchaseManager.skuDetailsCache.size();
                return;
            } else if (responseCode != 1 && responseCode != 7 && responseCode != 8) {
                return;
            }
        }
        Log.wtf("DorbeTra_Billing", "onSkuDetailsResponse: " + responseCode + ' ' + debugMessage);
    }
}
