// Stand-in for Google Play Billing's R8-named SkuDetailsResponseListener.
package c.c.a.a;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

public interface i_2 extends SkuDetailsResponseListener {
    void a(f_2 result, List list);

    @Override
    default void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
        a(result, details);
    }
}
