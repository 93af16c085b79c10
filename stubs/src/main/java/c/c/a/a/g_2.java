// Stand-in for Google Play Billing's R8-named PurchasesUpdatedListener.
package c.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public interface g_2 extends PurchasesUpdatedListener {
    void a(f_2 result, List list);

    @Override
    default void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        a(result, purchases);
    }
}
