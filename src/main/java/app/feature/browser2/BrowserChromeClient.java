/*
 * Mirrors WebView loading into the browser activity's binding: progress values drive the progress
 * bar and page titles replace the URL text. At 100 or more the bar is set back to 0, so a finished
 * load shows an empty bar.
 */
package app.feature.browser2;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorbetra.free.proxy.feature.browser.web.WebActivity;

public final class BrowserChromeClient extends WebChromeClient {

    public final WebActivity activity;

    public BrowserChromeClient(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i2) {
        this.activity.getBinding().progressBar.setProgress(i2);
        if (i2 >= 100) {
            this.activity.getBinding().progressBar.setProgress(0);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String str) {
        this.activity.getBinding().urlText.setText(str);
    }
}
