/*
 * A browser page screen. Its binding comes from the df holder and is bound to a BrowserViewModel
 * kept in the activity's ViewModelStore. onCreate sets that view model on the binding, attaches
 * the web and chrome clients to the WebView and then loads the address. handleStatus maps status
 * codes 8 to 11 to search, close, forward and back, and ignores any other code.
 */
package com.dorbetra.free.proxy.feature.browser.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseActivity;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.feature.browser2.BrowserChromeClient;
import app.feature.browser2.BrowserViewModel;
import app.feature.browser2.BrowserWebViewClient;
import app.ui.binding.WebPageBinding3;

import c.d.b.d.a;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.browser.search.BrowserSearchActivity;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

/**
 * The web page: loads the "url" extra; the clients keep the progress bar, the address text and the
 * forward arrow up to date.
 */
public final class WebActivity extends BaseActivity {
    // Only the first slot is filled.
    public static final f_2<Object>[] propertyDelegates = new f_2[]{
            new n(s.a(WebActivity.class), "dataBinding", "getDataBinding()Lapp/ui/binding/WebPageBinding3;"),
            null
    };

    /**
     * The lambda binds the activity's view to the activity_web layout; getBinding reads it through
     * df with the first delegate slot.
     */
    public final BindingHolder df = new ActivityViewBindingProperty<>(activity -> {
        View view = a.T((ComponentActivity) activity);
        return (WebPageBinding3) ViewDataBinding.bind(null, view, R.layout.activity_web);
    });

    /**
     * The view model lives in this activity's ViewModelStore with the default factory, so it
     * survives configuration changes and every getViewModel call returns the same one.
     */
    public final h.d viewModel = new ViewModelLazy<>(s.a(BrowserViewModel.class), () -> {
        ViewModelStore store = getViewModelStore();
        j_2.c(store, "viewModelStore");
        return store;
    }, () -> getDefaultViewModelProviderFactory());

    public WebPageBinding3 getBinding() {
        // Uses propertyDelegates[0], the slot that is filled.
        return (WebPageBinding3) df.awaitResult(this, propertyDelegates[0]);
    }

    @Override
    public BrowserViewModel getViewModel() {
        return (BrowserViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // The view model is set before any page loads, so the clients' updates reach bound views
        // from the first page.
        getBinding().setViewModel(getViewModel());
        WebView webView = getBinding().webView;
        // The web view client gets both the activity and the WebView; the chrome client gets only
        // the activity.
        webView.setWebViewClient(new BrowserWebViewClient(this, webView));
        webView.setWebChromeClient(new BrowserChromeClient(this));
        // A typed address arrives as the search field's text (a CharSequence), the others as a
        // String.
        CharSequence url = getIntent().getCharSequenceExtra("url");
        // Without the extra, no page loads and the address text keeps the layout's value.
        if (url != null) {
            getBinding().urlText.setText(url);
            // toString gives loadUrl a plain String even when the extra was styled text.
            webView.loadUrl(url.toString());
        }
    }

    @Override
    public void handleStatus(int status) {
        // The WebView is read once, before the switch, for all cases.
        WebView webView = getBinding().webView;
        switch (status) {
            // The address text opens the search screen.
            case 8:
                // The search screen opens on top, and this page stays on the back stack.
                startActivity(new Intent(this, BrowserSearchActivity.class));
                break;
            // Close icon: back to the browser home.
            case 9:
                finish();
                break;
            // Forward arrow.
            case 10:
                // With no forward history, the arrow does nothing.
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            // Back icon: the previous page, or leave when there is none.
            case 11:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }
}
