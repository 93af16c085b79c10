/*
 * Keeps privacy page navigation inside the WebView and updates the loading state. Both URL
 * override forms load the target into the same view and return true, so WebView does not also
 * handle the load itself. loading.i(8) runs both when the page first becomes visible and when it
 * finishes, so whichever event comes first updates it.
 */
package app.feature.privacy;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorbetra.free.proxy.feature.privacy.PrivacyActivity;

import h.s.c.j_2;

public final class PrivacyWebViewClient extends WebViewClient {

    public final PrivacyActivity activity;

    public PrivacyWebViewClient(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        this.activity.getViewModel().loading.i(8);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        this.activity.getViewModel().loading.i(8);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        j_2.d(webResourceRequest, "request");
        if (webView != null) {
            webView.loadUrl(webResourceRequest.getUrl().toString());
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        j_2.d(str, "url");
        if (webView != null) {
            webView.loadUrl(str);
        }
        return true;
    }
}
