// Stand-in for Google Play Billing's Purchase (parsed purchase JSON).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final JSONObject c;

    /**
     * The signature is dropped in this stub, whereas Play Billing's Purchase keeps it for
     * getSignature().
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        this.c = new JSONObject(originalJson);
    }

    /** purchase token */
    public String a() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    /** SKUs */
    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids == null) {
            skus.add(c.optString("productId"));
        } else {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        }
        return skus;
    }

    public String getOrderId() {
        return c.optString("orderId");
    }

    public ArrayList<String> getSkus() {
        return b();
    }

    public String getPurchaseToken() {
        return a();
    }
}
