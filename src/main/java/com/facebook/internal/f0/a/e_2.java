/*
 * WebView value callback that stores the string it receives in the owner's c_4 map, keyed by the b
 * field of the key object given at construction.
 */
package com.facebook.internal.f0.a;

import android.webkit.ValueCallback;

import h.s.c.j_2;

import java.util.Map;

public final class e_2<T> implements ValueCallback {
    public final d a;
    public final d.b b;

    @Override // android.webkit.ValueCallback
    public void onReceiveValue(Object value) {
        // A value that is not a String throws ClassCastException here. A later callback with the
        // same key replaces the earlier entry.
        String html = (String) value;
        Map<String, String> map = this.a.c_4;
        String key = this.b.b;
        j_2.c(html, "html");
        map.put(key, html);
    }

    public e_2(d owner, d.b key) {
        this.a = owner;
        this.b = key;
    }
}
