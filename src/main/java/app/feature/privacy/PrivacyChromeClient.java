/*
 * Feeds WebView load progress into the privacy view model. It writes progress and notifies
 * listeners only when the value differs, so repeated reports of the same percentage notify nobody.
 */
package app.feature.privacy;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorbetra.free.proxy.feature.privacy.PrivacyActivity;

import f.l.j_2;

public final class PrivacyChromeClient extends WebChromeClient {

    public final PrivacyActivity activity;

    public PrivacyChromeClient(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i2) {
        j_2 observableInt = this.activity.getViewModel().progress;
        if (i2 != observableInt.p) {
            observableInt.p = i2;
            observableInt.notifyChange();
        }
        // At exactly 100 it also calls loading.i(8), the same call the page client makes.
        if (i2 == 100) {
            this.activity.getViewModel().loading.i(8);
        }
    }
}
