// Stand-in for Google Play Billing's BillingResult.
package com.android.billingclient.api;

public final class BillingResult extends c.c.a.a.f_2 {
    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }
}
