/*
 * Binding contract for a page hosting a WebView: it holds that view and a PrivacyViewModel, which
 * the subclass's setWebModel supplies.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.feature.privacy.PrivacyViewModel;

public abstract class WebPageBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final WebView webView;

    public PrivacyViewModel webViewModel;

    public WebPageBinding(Object object, View view, int editTextIndex,
                          WebView webView) {
        super(object, view, editTextIndex);
        this.webView = webView;
    }

    public abstract void setWebModel(PrivacyViewModel viewModel);
}
