// Test hook for the Google Play Billing stand-in: the Play Store it talks to (unavailable, nothing owned, until a test says otherwise).
package com.android.billingclient.api;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FakePlayStore {
    /** false: billing unavailable on the device */
    public static volatile boolean available;
    /** SkuDetails JSON keyed by SKU */
    public static final Map<String, String> skuJson = new ConcurrentHashMap<>();
    public static final List<Purchase> owned = new CopyOnWriteArrayList<>();
    /** what the next billing flow buys; null: the user cancels */
    public static volatile Purchase nextPurchase;
    public static final List<String> launchedSkus = new CopyOnWriteArrayList<>();

    private FakePlayStore() {
    }

    public static void reset() {
        available = false;
        skuJson.clear();
        owned.clear();
        nextPurchase = null;
        launchedSkus.clear();
    }
}
