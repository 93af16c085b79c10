/*
 * Receives the result of a purchase query; it acts only on response code 0 and ignores every other
 * code. On code 0 it launches a PurchaseProcessor coroutine on dispatcher p0.d with the returned
 * list. A null list still launches a processor, which then does nothing because it skips a null
 * list.
 */
package app.billing;

import c.c.a.a.h_2;

import h.s.c.j_2;

import i.a.c1;
import i.a.p0;

import java.util.List;

public final class PurchaseHistoryListener implements h_2 {
    public static final PurchaseHistoryListener INSTANCE = new PurchaseHistoryListener();

    @Override
    public final void a(c.c.a.a.f_2 billingResult, List list) {
        PurchaseManager paidManager = PurchaseManager.INSTANCE;
        j_2.d(billingResult, "billingResult");
        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        j_2.c(debugMessage, "billingResult.debugMessage");
        if (responseCode == 0) {
            if (list == null) {
                c1 scope = c1.o;
                p0 dispatchers = p0.a;
                c.d.b.d.a.B0(scope, p0.d, null, new PurchaseProcessor(null, null), 2, null);
                return;
            }
            c.c.c.a.a.r("processPurchases: ").append(Integer.valueOf(list.size())).append(" Purchases").toString();
            c1 scope2 = c1.o;
            p0 dispatchers2 = p0.a;
            c.d.b.d.a.B0(scope2, p0.d, null, new PurchaseProcessor(list, null), 2, null);
        }
    }
}
