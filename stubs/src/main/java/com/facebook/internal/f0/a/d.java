// Stand-in for the Facebook SDK's R8-named WebViewDumpHelper (HTML collected per WebView).
package com.facebook.internal.f0.a;

import java.util.HashMap;
import java.util.Map;

public class d {
    /** WebViewData */
    public static class b {
        /** the WebView's key */
        public String b;
    }

    /** HTML keyed by WebView key */
    public final Map<String, String> c_4 = new HashMap<>();
}
