// Stand-in for Google Play Billing's R8-named purchases response listener.
package c.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

public interface h_2 extends PurchasesResponseListener {
    void a(f_2 result, List list);

    @Override
    default void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        a(result, purchases);
    }
}
