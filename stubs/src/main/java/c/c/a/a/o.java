// Stand-in for Google Play Billing's R8-named table of fixed billing results.
package c.c.a.a;

import com.android.billingclient.api.BillingResult;

public final class o {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult b = new BillingResult(3, "Google Play In-app Billing API version is less than 9");
    public static final BillingResult UNAVAILABLE = new BillingResult(3, "Billing service unavailable on device.");
    public static final BillingResult CONNECTING = new BillingResult(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult i = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult l = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult ERROR = new BillingResult(6, "An internal error occurred.");
    public static final BillingResult CANCELED = new BillingResult(1, "User canceled.");
    public static final BillingResult TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult NOT_OWNED = new BillingResult(8, "Item is not owned by the user.");
}
