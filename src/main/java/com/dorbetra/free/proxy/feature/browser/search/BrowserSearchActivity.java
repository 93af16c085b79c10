/*
 * Shows a search field above a four-column address grid, with the same lazily built binding and
 * view model as the home screen. On creation the field takes focus and gets an editor-action
 * listener, and the keyboard is shown from a posted task. Tapping an address hides the keyboard
 * and opens WebActivity with that address under shared-element transitions. This screen then
 * finishes, so it drops out of the back stack. The view model's statuses either close the screen
 * or hide the keyboard.
 */
package com.dorbetra.free.proxy.feature.browser.search;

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
import app.ui.binding.SearchBinding;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.feature.address.AddressAdapter;
import app.feature.browser.search.BrowserSearchViewModel;
import app.feature.browser.search.SearchEditorActionListener;
import app.feature.browser.search.SearchKeyboardCoroutineKt;
import com.dorbetra.free.proxy.feature.browser.web.WebActivity;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

public final class BrowserSearchActivity extends BaseActivity {
    /**
     * Builds the binding once, from this activity's view against the activity_search layout, on
     * the first getBinding call.
     */
    public final BindingHolder df = new ActivityViewBindingProperty<>(activity -> {
        View view = a.T((ComponentActivity) activity);
        return (SearchBinding) ViewDataBinding.bind(null, view, R.layout.activity_search);
    });

    /**
     * View model created lazily in this activity's ViewModelStore by the default factory, and
     * shared by onCreate and getViewModel.
     */
    public final h.d viewModel = new ViewModelLazy<>(s.a(BrowserSearchViewModel.class), () -> {
        ViewModelStore store = getViewModelStore();
        j_2.c(store, "viewModelStore");
        return store;
    }, () -> getDefaultViewModelProviderFactory());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before getBinding so the lazily built binding wraps the inflated layout.
        setContentView(R.layout.activity_search);
        getBinding().setViewModel((BrowserSearchViewModel) viewModel.getValue());
        RecyclerView recyclerView = getBinding().addressList;
        // Four cells per row, as on the home screen; seven results fill rows of 4 and 3.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);
        // The field is made focusable first because requestFocus does nothing on a view that
        // cannot take focus.
        getBinding().searchInput.setFocusable(true);
        getBinding().searchInput.requestFocus();
        // Editor actions from the keyboard, such as a submit key, go to
        // SearchEditorActionListener, which is given this activity.
        getBinding().searchInput.setOnEditorActionListener(new SearchEditorActionListener(BrowserSearchActivity.this));
        // Shows the keyboard once the field has focus and its editor listener is set: posted on the
        // field, it runs on the main thread after the field is attached, when the screen is resumed.
        getBinding().searchInput.post(() -> SearchKeyboardCoroutineKt.showSearchKeyboard(BrowserSearchActivity.this));
    }

    @Override
    public BaseViewModel getViewModel() {
        return (BrowserSearchViewModel) viewModel.getValue();
    }

    /**
     * Invoked for each tapped address; invoke adapts the untyped Kotlin call to invoke2 and
     * returns Unit.
     */
    public final AddressAdapter adapter = new AddressAdapter(new kotlin.jvm.functions.Function1() {
        @Override
        public Object invoke(Object o) {
            invoke2((AddressBean) o);
            return kotlin.Unit.INSTANCE;
        }

        public final void invoke2(AddressBean it) {
            j_2.d(it, "it");
            // The keyboard is hidden before leaving so it does not stay open over the next screen.
            app.util.AppUtilsKt.hideKeyboard(BrowserSearchActivity.this, getBinding().searchInput);
            Intent intent = new Intent(BrowserSearchActivity.this, WebActivity.class);
            intent.putExtra("url", it.getAddress());
            // Here searchInput carries the "search" name that homeButton carries on the home
            // screen, so the field and the button animate as one shared element.
            BrowserSearchActivity.this.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(BrowserSearchActivity.this,
                    new Pair<>(getBinding().searchInput, "search"),
                    new Pair<>(getBinding().addressList, "address")).toBundle());
            // Finishing right after the start takes this screen off the back stack, so going back
            // from the web page skips the search.
            BrowserSearchActivity.this.finish();
        }
    });

    @Override
    public void handleStatus(int status) {
        switch (status) {
            case -1:
                finish();
                break;
            case 1011:
                app.util.AppUtilsKt.hideKeyboard(BrowserSearchActivity.this, getBinding().searchInput);
                break;
        }
    }

    public SearchBinding getBinding() {
        // Keyed by the first propertyDelegates entry; the holder returns the binding it built
        // once.
        return (SearchBinding) df.awaitResult(this, propertyDelegates[0]);
    }

    // Only the first slot is filled.
    public static final f_2<Object>[] propertyDelegates = new f_2[]{
            new n(s.a(BrowserSearchActivity.class), "dataBinding", "getDataBinding()Lcom/dorbetra/free/proxy/databinding/ActivitySearchBinding;"),
            null
    };
}
