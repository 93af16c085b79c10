/*
 * Settings screen. onCreate binds a SettingsViewModel to the layout. handleStatus maps -1, 1001,
 * 1002, 1003 and 5 to back, the privacy page, the update check, a share chooser and the store
 * page, and ignores any other code. update starts UpdateCheckCoroutine in the activity's lifecycle
 * scope.
 */
package com.dorbetra.free.proxy.feature.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.base.BaseActivity;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.feature.settings.SettingsViewModel;
import app.feature.settings.UpdateCheckCoroutine;
import app.ui.binding.ButtonGroupBinding;

import c.d.b.d.a;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.privacy.PrivacyActivity;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

import i.a.p0;

/**
 * Settings: version label, privacy policy, update check, share and rate.
 */
public final class SettingsActivity extends BaseActivity {
    // Only the first slot is filled.
    public static final f_2<Object>[] propertyDelegates = new f_2[]{
            new n(s.a(SettingsActivity.class), "dataBinding", "getDataBinding()Lapp/ui/binding/ButtonGroupBinding;"),
            null
    };

    /**
     * The lambda binds the activity's view to the activity_settings layout; getBinding reads it
     * through df with the first delegate slot.
     */
    public final BindingHolder df = new ActivityViewBindingProperty<>(activity -> {
        View view = a.T((ComponentActivity) activity);
        return (ButtonGroupBinding) ViewDataBinding.bind(null, view, R.layout.activity_settings);
    });

    /**
     * The view model lives in this activity's ViewModelStore with the default factory, so it
     * survives configuration changes and every getViewModel call returns the same one.
     */
    public final h.d viewModel = new ViewModelLazy<>(s.a(SettingsViewModel.class), () -> {
        ViewModelStore store = getViewModelStore();
        j_2.c(store, "viewModelStore");
        return store;
    }, () -> getDefaultViewModelProviderFactory());

    public ButtonGroupBinding getBinding() {
        return (ButtonGroupBinding) df.awaitResult(this, propertyDelegates[0]);
    }

    @Override
    public SettingsViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Bound right after setContentView, so the version label and buttons work from the first
        // frame.
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void handleStatus(int status) {
        // listing is built for every status, from the store prefix and this app's package name.
        // Share and the rate fallback both use it.
        String listing = j_2.i("https://play.google.com/store/apps/details?id=", getPackageName());
        switch (status) {
            // Back, as on the privacy screen.
            case -1:
                finish();
                break;
            case 1001:
                // The privacy page opens on top, and back returns here.
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case 1002:
                update();
                break;
            // Share: the store listing as text.
            case 1003:
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, listing);
                // createChooser shows the app picker on every share, titled with the share string.
                startActivity(Intent.createChooser(send, getString(R.string.share)));
                break;
            // Rate: the store app on this package, else the web listing.
            case 5:
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // market links; the catch then opens the listing instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(j_2.i("market://details?id=", getPackageName()))));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(listing)));
                }
                break;
        }
    }

    /**
     * The update check blocks on its request, so it runs off the main thread; its result comes
     * back on the main thread as a toast or the update dialog.
     */
    public final void update() {
        // Each call launches a new coroutine with its own check. It is cancelled with the
        // lifecycle scope when the activity is destroyed.
        a.B0(LifecycleOwnerKt.getLifecycleScope(this), p0.d, null, new UpdateCheckCoroutine(this, null), 2, null);
    }
}
