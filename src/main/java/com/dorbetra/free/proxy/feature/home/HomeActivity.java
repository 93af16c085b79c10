/*
 * Home screen. onCreate binds a HomeViewModel and registers observers for the update event, the
 * paid flag and the show events of the ad_home and ad_browser places, then starts the version
 * check. Each resume starts the home ad coroutine in the lifecycle scope. handleStatus maps codes
 * 1 to 4 to settings, the browser launcher, the VPN screen and the subscribe screen.
 */
package com.dorbetra.free.proxy.feature.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.base.BaseActivity;
import app.billing.PurchaseManager;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.codec.BrowserHomeContract;
import app.feature.home.HomeAdCoroutineKt;
import app.feature.home.HomeAdShowObserver;
import app.feature.home.HomeAdvertObserver;
import app.feature.home.HomeBrowserAdObserver;
import app.feature.home.HomeUpdateObserver;
import app.feature.home.HomeViewModel;
import app.feature.home.HomeVipObserver;
import app.ui.binding.HomeFragmentBinding;

import c.d.b.d.a;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.core.App;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;
import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

/**
 * Home hub: browser and VPN buttons, the home ad, and the update check that opens the update
 * dialog.
 */
public final class HomeActivity extends BaseActivity {
    // Only the first slot is filled.
    public static final f_2<Object>[] dataBindingProperties = new f_2[]{
            new n(s.a(HomeActivity.class), "dataBinding", "getDataBinding()Lapp/ui/binding/HomeFragmentBinding;"),
            null
    };

    /** The home ad now in the advert container; replaced (and reset) by showAd. */
    public AdvertBase adManager;

    /** Opens the browser; its result shows the browser ad (HomeBrowserAdObserver). */
    public ActivityResultLauncher browserLauncher;

    /**
     * The lambda binds the activity's view to the activity_home layout; getDataBinding reads it
     * through df with the first delegate slot.
     */
    public final BindingHolder df = new ActivityViewBindingProperty<>(activity -> {
        View view = a.T((ComponentActivity) activity);
        return (HomeFragmentBinding) ViewDataBinding.bind(null, view, R.layout.activity_home);
    });

    /**
     * The view model lives in this activity's ViewModelStore, so it survives rotation and every
     * getViewModel call returns the same one.
     */
    public final h.d viewModel = new ViewModelLazy<>(s.a(HomeViewModel.class), () -> {
        ViewModelStore store = getViewModelStore();
        j_2.c(store, "viewModelStore");
        return store;
    }, () -> getDefaultViewModelProviderFactory());

    public HomeFragmentBinding getDataBinding() {
        return (HomeFragmentBinding) df.awaitResult(this, dataBindingProperties[0]);
    }

    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Read once: the same vm goes to the binding, the VIP observer, the browser ad observer
        // and the version check.
        HomeViewModel vm = getViewModel();
        getDataBinding().setHomeViewModel(vm);
        // Registered during onCreate, before the activity is started.
        browserLauncher = registerForActivityResult(new BrowserHomeContract(), new HomeBrowserAdObserver(this));
        // Only this hub's own check opens the dialog: the update an earlier check left is dropped.
        App.updateEvent.setValue(null);
        // Observing with this activity as owner stops delivery after it is destroyed, and values
        // arrive only while it is started.
        App.updateEvent.observe(this, new HomeUpdateObserver(this));
        PurchaseManager.paidLiveData.observe(this, new HomeVipObserver(vm));
        // A single timestamp is given to both ad observers. Show events carry their posting time,
        // so the two can be compared.
        long now = System.currentTimeMillis();
        LiveData homeEvent = AdvertRegistry.getInstance().getShowEvent("ad_home");
        // getShowEvent can return null; then that place's observer is skipped and the rest of
        // onCreate still runs.
        if (homeEvent != null) {
            homeEvent.observe(this, new HomeAdShowObserver(now));
        }
        LiveData browserEvent = AdvertRegistry.getInstance().getShowEvent("ad_browser");
        if (browserEvent != null) {
            browserEvent.observe(this, new HomeAdvertObserver(now, vm));
        }
        // Runs after updateEvent was cleared and observed, so the clear above cannot wipe this
        // check's own result.
        vm.checkVersion();
    }

    /**
     * Each resume launches a new showAd coroutine in the lifecycle scope; coroutines still running
     * are cancelled when the activity is destroyed.
     */
    @Override
    public void onResume() {
        super.onResume();
        // On the main thread: showAd puts the ad into the container view.
        a.B0(LifecycleOwnerKt.getLifecycleScope(this), null, null, (receiver, continuation) -> HomeAdCoroutineKt.showAd(this, (kotlin.coroutines.Continuation) continuation), 3, null);
    }

    @Override
    public void handleStatus(int status) {
        // Each target opens over home without finishing it, so back returns here. Codes other than
        // 1 to 4 do nothing.
        switch (status) {
            // The settings icon, as on the VPN screen.
            case 1:
                startActivity(new Intent(this, SettingsActivity.class));
                break;
            // The browser button, or the browser ad closing.
            case 2:
                // Both arguments are null: the contract's input and the launch options.
                browserLauncher.launch(null, null);
                break;
            case 3:
                startActivity(new Intent(this, VpnActivity.class));
                break;
            // The VIP icon, hidden once paid.
            case 4:
                startActivity(new Intent(this, SubscribeActivity.class));
                break;
        }
    }
}
