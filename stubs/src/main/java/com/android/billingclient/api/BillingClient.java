// Stand-in for Google Play Billing's BillingClient (4.x, SKU based); the client built is c.c.a.a.c_2.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import c.c.a.a.c_2;

public abstract class BillingClient extends c.c.a.a.b {
    public interface BillingResponseCode {
        int OK = 0;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Never throws in this stub; Play Billing's build() throws IllegalArgumentException when
         * no listener was set or enablePendingPurchases() was not called.
         */
        public BillingClient build() {
            return new c_2(context.getApplicationContext(), listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
