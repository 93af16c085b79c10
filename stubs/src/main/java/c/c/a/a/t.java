// Stand-in for Google Play Billing's R8-named acknowledge task, run against the fake Play Store.
package c.c.a.a;

import com.android.billingclient.api.FakePlayStore;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;

import java.util.concurrent.Callable;

public final class t implements Callable<Void> {
    private final c_2 client;
    private final a params;
    private final AckListener listener;

    public t(c_2 client, a params, AckListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws JSONException {
        // Acknowledges locally by flagging each owned purchase with a matching token, unlike the
        // library, which sends the token to the Play service.
        f_2 result = o.NOT_OWNED;
        for (Purchase purchase : FakePlayStore.owned) {
            if (params.a.equals(purchase.a())) {
                purchase.c.put("acknowledged", true);
                result = o.OK;
            }
        }
        f_2 answer = result;
        client.b().post(() -> listener.onAcknowledged(answer));
        return null;
    }
}
