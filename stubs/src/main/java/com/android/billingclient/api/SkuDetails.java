// Stand-in for Google Play Billing's SkuDetails (parsed product JSON).
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String originalJson) throws JSONException {
        // Accepts an empty productId; the library throws IllegalArgumentException.
        this.json = new JSONObject(originalJson);
    }

    /** SKU */
    public String a() {
        return json.optString("productId");
    }

    public String getSku() {
        return a();
    }

    public String getType() {
        return json.optString("type");
    }
}
