/*
 * Shows the fixed policy page. onCreate binds the PrivacyViewModel, attaches the privacy chrome
 * and web clients, then loads PRIVACY_URL. Only the back status is handled.
 */
package com.dorbetra.free.proxy.feature.privacy;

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
import app.feature.privacy.PrivacyChromeClient;
import app.feature.privacy.PrivacyViewModel;
import app.feature.privacy.PrivacyWebViewClient;
import app.ui.binding.WebPageBinding;

import c.d.b.d.a;

import com.dorbetra.free.proxy.R;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

/**
 * The privacy policy in a WebView, with the page's progress and loading state.
 */
public final class PrivacyActivity extends BaseActivity {
    /** The policy page; the code names no address, so this one is supplied here. */
    public static final String PRIVACY_URL = "https://www.service.example/privacy.html";

    // Only the first slot is filled.
    public static final f_2<Object>[] propertyDelegates = new f_2[]{
            new n(s.a(PrivacyActivity.class), "dataBinding", "getDataBinding()Lapp/ui/binding/WebPageBinding;"),
            null
    };

    /**
     * The lambda binds the activity's view to the activity_privacy layout; getBinding reads it
     * through df with the first delegate slot.
     */
    public final BindingHolder df = new ActivityViewBindingProperty<>(activity -> {
        View view = a.T((ComponentActivity) activity);
        return (WebPageBinding) ViewDataBinding.bind(null, view, R.layout.activity_privacy);
    });

    /**
     * The view model lives in this activity's ViewModelStore, so a configuration change keeps it
     * and every getViewModel call returns the same one.
     */
    public final h.d viewModel = new ViewModelLazy<>(s.a(PrivacyViewModel.class), () -> {
        ViewModelStore store = getViewModelStore();
        j_2.c(store, "viewModelStore");
        return store;
    }, () -> getDefaultViewModelProviderFactory());

    public WebPageBinding getBinding() {
        return (WebPageBinding) df.awaitResult(this, propertyDelegates[0]);
    }

    @Override
    public PrivacyViewModel getViewModel() {
        return (PrivacyViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        // The view model is bound before the page starts, so progress and loading state show from
        // the first callback.
        getBinding().setWebModel(getViewModel());
        WebView webView = getBinding().webView;
        // Both clients are attached before loadUrl, so they see the page from its start.
        webView.setWebChromeClient(new PrivacyChromeClient(this));
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        // Loaded only in onCreate; a recreated activity loads the page again.
        webView.loadUrl(PRIVACY_URL);
    }

    /**
     * Every status other than -1 is ignored.
     */
    @Override
    public void handleStatus(int status) {
        // -1: the back button.
        if (status == -1) {
            finish();
        }
    }
}
