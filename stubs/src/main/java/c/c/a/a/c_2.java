// Stand-in for Google Play Billing's R8-named BillingClientImpl, served by FakePlayStore (unavailable unless a test makes it available).
package c.c.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.FakePlayStore;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class c_2 extends BillingClient {
    /** Delivers purchase updates to the listener until destroyed. */
    public static final class BroadcastManager {
        PurchasesUpdatedListener listener;

        BroadcastManager(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        /** destroy */
        public void a() {
            listener = null;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed */
    public int a_4;
    public BroadcastManager d;
    public Context e;
    /** the bound store, null when not connected */
    public Object f;
    public n g;
    public boolean k = true;
    public ExecutorService q;

    public c_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.d = new BroadcastManager(listener);
    }

    @Override
    public boolean a() {
        return a_4 == 2 && f != null && g != null;
    }

    public Handler b() {
        return Looper.myLooper() == null ? main : new Handler(Looper.myLooper());
    }

    public f_2 d() {
        return a_4 == 0 || a_4 == 3 ? o.l : o.ERROR;
    }

    public <T> Future<T> e(Callable<T> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        if (q == null) {
            q = Executors.newSingleThreadExecutor();
        }
        try {
            Future<T> future = q.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }, timeoutMs);
            return future;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean isReady() {
        return a();
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (a()) {
            listener.onBillingSetupFinished(o.OK);
        } else if (a_4 == 1) {
            listener.onBillingSetupFinished(o.CONNECTING);
        } else if (a_4 == 3) {
            listener.onBillingSetupFinished(o.l);
        } else if (!FakePlayStore.available) {
            a_4 = 0;
            listener.onBillingSetupFinished(o.UNAVAILABLE);
        } else {
            a_4 = 2;
            f = FakePlayStore.class;
            g = new n(listener);
            main.post(() -> listener.onBillingSetupFinished(o.OK));
        }
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!a()) {
            main.post(() -> listener.onSkuDetailsResponse(o.l, new ArrayList<>()));
            return;
        }
        List<SkuDetails> found = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            String json = FakePlayStore.skuJson.get(sku);
            if (json == null) {
                continue;
            }
            try {
                SkuDetails details = new SkuDetails(json);
                if (details.getType().equals(params.getSkuType())) {
                    found.add(details);
                }
            } catch (JSONException e) {
                main.post(() -> listener.onSkuDetailsResponse(o.ERROR, new ArrayList<>()));
                return;
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(o.OK, found));
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        // skuType is ignored, and every owned purchase is returned for either type; Play Billing
        // returns only purchases of the type asked for.
        List<Purchase> owned = a() ? new ArrayList<>(FakePlayStore.owned) : new ArrayList<>();
        BillingResult result = a() ? o.OK : o.l;
        main.post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!a()) {
            return o.l;
        }
        // Opens no purchase screen: any queued FakePlayStore.nextPurchase is owned at once and
        // reported as bought, and with none queued the flow is reported cancelled; Play Billing
        // shows its purchase UI and reports what the user did.
        FakePlayStore.launchedSkus.add(params.getSkuDetails().getSku());
        Purchase bought = FakePlayStore.nextPurchase;
        PurchasesUpdatedListener listener = d.listener;
        if (bought != null) {
            FakePlayStore.nextPurchase = null;
            FakePlayStore.owned.add(bought);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onPurchasesUpdated(bought != null ? o.OK : o.CANCELED,
                        bought != null ? Collections.singletonList(bought) : Collections.emptyList());
            }
        });
        return o.OK;
    }
}
