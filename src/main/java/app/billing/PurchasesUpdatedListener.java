/*
 * Receives purchase updates; an empty list returns at once, and a non-empty list launches a
 * PurchaseProcessor coroutine on dispatcher p0.d. The billing result is only null-checked, so the
 * list is processed whatever its response code.
 */
package app.billing;

import app.codec.PrefsKt;

import c.c.a.a.g_2;

import h.s.c.j_2;

import i.a.c1;
import i.a.p0;

import java.util.List;

public final class PurchasesUpdatedListener implements g_2 {
    public static final PurchasesUpdatedListener INSTANCE = new PurchasesUpdatedListener();

    @Override
    public final void a(c.c.a.a.f_2 billingResult, List list) {
        PurchaseManager paidManager = PurchaseManager.INSTANCE;
        j_2.d(billingResult, "$noName_0");
        j_2.d(list, "purchasesList");
        if (list.isEmpty()) {
            return;
        }
        c.c.c.a.a.r("processPurchases: ").append(Integer.valueOf(list.size())).append(" Purchases").toString();
        c1 scope = c1.o;
        p0 dispatchers = p0.a;
        c.d.b.d.a.B0(scope, p0.d, null, new PurchaseProcessor(list, null), 2, null);
    }
}
