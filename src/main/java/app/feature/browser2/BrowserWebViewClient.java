/*
 * Handles page events for the browser activity's WebView and keeps its toolbar in step. Link
 * navigations are loaded into the same WebView, echoed into the URL text, and reset the progress
 * bar to 0. When a page finishes, the forward arrow image shows whether forward history exists.
 * Load errors are only logged.
 */
package app.feature.browser2;

import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.browser.web.WebActivity;

import h.s.c.j_2;

public final class BrowserWebViewClient extends WebViewClient {

    public final WebActivity activity;
    public final WebView webView;

    public BrowserWebViewClient(WebActivity activity2, WebView webView2) {
        this.activity = activity2;
        this.webView = webView2;
    }

    @Override
    public void onPageFinished(WebView webView2, String str) {
        this.activity.getBinding().progressBar.setProgress(0);
        // This checks the WebView held since construction, not the callback argument. A black
        // arrow means forward history exists and gray means there is none.
        if (this.webView.canGoForward()) {
            this.activity.getBinding().forwardButton.setImageResource(R.mipmap.browser_right_arrow_black);
        } else {
            this.activity.getBinding().forwardButton.setImageResource(R.mipmap.browser_right_arrow_gray);
        }
    }

    @Override
    public void onReceivedError(WebView webView2, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        j_2.i("Error:", webResourceError == null ? null : webResourceError.getDescription());
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView webView2, KeyEvent keyEvent) {
        // Returning false lets the WebView handle every key event, so page fields get Enter and Delete.
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
        j_2.d(webResourceRequest, "request");
        // Returning true below tells WebView the load is handled here, and the explicit loadUrl
        // keeps navigation inside this view. With a null view nothing loads, but the URL text and
        // progress bar still update.
        if (webView2 != null) {
            webView2.loadUrl(webResourceRequest.getUrl().toString());
        }
        j_2.i("Load url :", webResourceRequest.getUrl());
        this.activity.getBinding().urlText.setText(webResourceRequest.getUrl().toString());
        this.activity.getBinding().progressBar.setProgress(0);
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView2, String str) {
        j_2.d(str, "url");
        if (webView2 != null) {
            webView2.loadUrl(str);
        }
        this.activity.getBinding().urlText.setText(str);
        this.activity.getBinding().progressBar.setProgress(0);
        return true;
    }
}
