/*
 * Shows a four-column grid of addresses, backed by a view model that is bound into the layout.
 * Tapping an address opens WebActivity with that address and animates the home button and the list
 * as shared elements. Status codes arriving through handleStatus either open the search screen
 * with the same transition or close this screen. The binding and the view model are both created
 * lazily on first use. They are read only after onCreate has set the content view.
 */
package com.dorbetra.free.proxy.feature.browser.home;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.d.a;

import com.dorbetra.free.proxy.R;
import app.base.BaseActivity;
import app.base.BaseViewModel;
import com.dorbetra.free.proxy.bean.AddressBean;
import app.ui.binding.PagedListBinding;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.feature.address.AddressAdapter;
import app.feature.browser.home.BrowserHomeViewModel;
import com.dorbetra.free.proxy.feature.browser.search.BrowserSearchActivity;
import com.dorbetra.free.proxy.feature.browser.web.WebActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function1;
import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

public final class BrowserHomeActivity extends BaseActivity {
    /**
     * Builds the binding once, from this activity's view against the activity_browser layout;
     * getBinding is the only reader.
     */
    public final BindingHolder df = new ActivityViewBindingProperty<>(activity -> {
        View view = a.T((ComponentActivity) activity);
        return (PagedListBinding) ViewDataBinding.bind(null, view, R.layout.activity_browser);
    });

    /**
     * View model scoped to this activity's ViewModelStore and made by the default factory on first
     * getValue, so onCreate and getViewModel share one instance.
     */
    public final h.d viewModel = new ViewModelLazy<>(s.a(BrowserHomeViewModel.class), () -> {
        ViewModelStore store = getViewModelStore();
        j_2.c(store, "viewModelStore");
        return store;
    }, () -> getDefaultViewModelProviderFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any getBinding call so that the lazily built binding attaches to the
        // inflated layout.
        setContentView(R.layout.activity_browser);
        getBinding().setViewModel((BrowserHomeViewModel) viewModel.getValue());
        RecyclerView recyclerView = getBinding().addressList;
        // Four cells per row; for example, ten addresses lay out as rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public BaseViewModel getViewModel() {
        return (BrowserHomeViewModel) viewModel.getValue();
    }

    /**
     * The callback runs once per tapped address; invoke casts the argument, delegates to invoke2
     * and returns Unit, as a Kotlin Function1 must.
     */
    public final AddressAdapter adapter = new AddressAdapter(new Function1() {
        @Override
        public Object invoke(Object o) {
            invoke2((AddressBean) o);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke2(AddressBean it) {
            j_2.d(it, "it");
            Intent intent = new Intent(BrowserHomeActivity.this, WebActivity.class);
            intent.putExtra("url", it.getAddress());
            // The shared-element animation only plays if the started screen gives its views the
            // matching transition names "search" and "address".
            BrowserHomeActivity.this.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(BrowserHomeActivity.this,
                    new Pair<>(getBinding().homeButton, "search"),
                    new Pair<>(getBinding().addressList, "address")).toBundle());
        }
    });

    @Override
    public void handleStatus(int status) {
        switch (status) {
            case 8:
                startActivity(new Intent(BrowserHomeActivity.this, BrowserSearchActivity.class), ActivityOptions.makeSceneTransitionAnimation(BrowserHomeActivity.this,
                        new Pair<>(getBinding().homeButton, "search"),
                        new Pair<>(getBinding().addressList, "address")).toBundle());
                break;
            case -1:
                finish();
                break;
        }
    }

    public PagedListBinding getBinding() {
        // The first propertyDelegates entry is the key passed to the holder, which returns the one
        // binding it built.
        return (PagedListBinding) df.awaitResult(this, propertyDelegates[0]);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    // Only the first slot is filled.
    public static final f_2<Object>[] propertyDelegates = new f_2[]{
            new n(s.a(BrowserHomeActivity.class), "dataBinding", "getDataBinding()Lcom/dorbetra/free/proxy/databinding/ActivityBrowserBinding;"),
            null
    };
}
