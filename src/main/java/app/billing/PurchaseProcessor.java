/*
 * Runs as a coroutine body that walks a list of purchases and acts on each one in state 1. For
 * such a purchase it stores the "vip" preference, then either acknowledges it through the billing
 * client or, if it is already acknowledged, sends it straight to verification. Acknowledgement
 * results, including the immediate failures chosen here, go to a PurchaseAcknowledger, which marks
 * the user paid and verifies on success. The listeners create instances with a null continuation,
 * and a and i build a fresh instance that carries the same list.
 */
package app.billing;

import android.text.TextUtils;

import app.codec.PrefsKt;

import c.c.a.a.o;
import c.c.a.a.s;
import c.c.a.a.t;

import com.android.billingclient.api.Purchase;

import h.l_2;
import h.p.k.a.h_2;
import h.s.b.p;
import h.s.c.j_2;

import i.a.g0;

import java.util.List;
import java.util.concurrent.Future;

@h.p.k.a.e_2(c = "com.dorbetra.free.proxy.paid.PaidManager$processPurchases$1", f = "PaidManager.kt", l = {}, m = "invokeSuspend")
public final class PurchaseProcessor extends h_2 implements p {
    public final List<Purchase> purchases;

    @Override
    public final h.p.d<l_2> a(Object obj, h.p.d<?> dVar) {
        return (h.p.d<l_2>) (h.p.d) new PurchaseProcessor(this.purchases, (h.p.d) dVar);
    }

    @Override // h.s.b.p
    public Object i(Object coroutineScope, Object dVar) {
        g0 scope = (g0) coroutineScope;
        h.p.d dVar2 = (h.p.d) dVar;
        PurchaseProcessor purchaseProcessor = new PurchaseProcessor(this.purchases, dVar2);
        l_2 unit = l_2.a;
        purchaseProcessor.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        // The incoming value goes to j1 before the loop; the body has no suspension points, so one
        // call to m runs it to the end.
        c.d.b.d.a.j1(obj);
        List<Purchase> purchases = this.purchases;
        // A null list ends the run with unit and no effect, which is the path
        // PurchaseHistoryListener takes when its query returns no list.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                // Raw state 4 maps to 2, every other raw state to 1; only state 1 is handled.
                if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    // The preference is written before acknowledgement or verification, so it
                    // stays true even when those steps later fail.
                    PrefsKt.putBoolean2(PrefsKt.getPreferences(), "vip", true);
                    j_2.i("processPurchases:paidSkus ", purchase.b());
                    // Only the first sku of the purchase is used for acknowledgement and
                    // verification.
                    String str = (String) purchase.b().get(0);
                    // The flag defaults to true, so a purchase whose JSON lacks "acknowledged" is
                    // treated as acknowledged and goes straight to verification.
                    if (!purchase.c.optBoolean("acknowledged", true)) {
                        String purchaseToken = purchase.a();
                        if (purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        c.c.a.a.a acknowledgePurchaseParams = new c.c.a.a.a();
                        acknowledgePurchaseParams.a = purchaseToken;
                        j_2.c(acknowledgePurchaseParams, "newBuilder()\n                            .setPurchaseToken(purchase.purchaseToken)\n                            .build()");
                        PurchaseAcknowledger acknowledger = new PurchaseAcknowledger(str, purchase);
                        j_2.i("acknowledgePurchase ", str);
                        // The checks run in order, and each failure reports a fixed result to the
                        // acknowledger: client not ready gives o.l, an empty token gives o.i, and
                        // an unset k gives o.b. Otherwise the request is submitted through e with
                        // 30000L and an s wrapping the acknowledger, and a null future reports
                        // clientImpl.d().
                        c.c.a.a.b client = PurchaseManager.billingClient;
                        if (client != null) {
                            c.c.a.a.c_2 clientImpl = (c.c.a.a.c_2) client;
                            if (!clientImpl.a()) {
                                c.c.a.a.f_2 result = o.l;
                                acknowledger.onAcknowledged(result);
                            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                                c.d.b.c.e.e.a.f("BillingClient", "Please provide a valid purchase token.");
                                c.c.a.a.f_2 result2 = o.i;
                                acknowledger.onAcknowledged(result2);
                            } else if (!clientImpl.k) {
                                c.c.a.a.f_2 result3 = o.b;
                                acknowledger.onAcknowledged(result3);
                            } else if (((Future) clientImpl.e(new t(clientImpl, acknowledgePurchaseParams, acknowledger), 30000L, new s(acknowledger), clientImpl.b())) == null) {
                                c.c.a.a.f_2 result4 = clientImpl.d();
                                acknowledger.onAcknowledged(result4);
                            }
                        } else {
                            j_2.j("billingClient");
                            throw null;
                        }
                    } else {
                        // If verification throws, the user is still marked paid, so an
                        // acknowledged purchase counts as paid even when verification fails.
                        try {
                            PurchaseManager paidManager = PurchaseManager.INSTANCE;
                            String optString = purchase.c.optString("orderId");
                            j_2.c(optString, "purchase.orderId");
                            j_2.c(str, "sku");
                            String purchaseToken2 = purchase.a();
                            j_2.c(purchaseToken2, "purchase.purchaseToken");
                            paidManager.verifyPurchase(optString, str, purchaseToken2);
                        } catch (Exception e) {
                            PurchaseManager paidManager2 = PurchaseManager.INSTANCE;
                            PurchaseManager.paid = true;
                            PurchaseManager.paidLiveData.j(true);
                        }
                    }
                }
            }
        }
        return l_2.a;
    }

    public PurchaseProcessor(List<? extends Purchase> list, h.p.d<? super PurchaseProcessor> dVar) {
        super(2, (h.p.d) dVar);
        // The list is stored as given without copying, so the loop sees the caller's list object
        // itself.
        this.purchases = (List<Purchase>) list;
    }
}
