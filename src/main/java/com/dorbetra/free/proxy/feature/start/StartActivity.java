/*
 * Runs the launch screen. onCreate binds the layout to the activity's HomeViewModel, starts a
 * 0-to-1000 animator whose update and end listeners report to that view model, observes the start
 * ad's show events, and launches the start-ad coroutine in the lifecycle scope. The animator is
 * stored on the view model before it starts. Results come back as status values through
 * handleStatus, where status 0 picks the next screen from a saved flag and finishes this one.
 */
package com.dorbetra.free.proxy.feature.start;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.ads.nativead.AdvertRegistry;
import app.base.BaseActivity;
import app.codec.PrefsKt;
import app.feature.start.AdAnimatorUpdateListener;
import app.feature.start.AnimatorEndListener;
import app.feature.start.HomeAdTimeObserver;
import app.feature.start.HomeViewModel;
import app.feature.start.StartLoadAdvertCoroutineKt;
import app.ui.binding.StatusBinding;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.AdvertShowEvent;
import com.dorbetra.free.proxy.core.App;
import com.dorbetra.free.proxy.feature.subscribe.SubscribeActivity;
import com.dorbetra.free.proxy.feature.vpn.home.VpnActivity;

import h.s.c.s;

import kotlinx.coroutines.CoroutineScope;

/**
 * The launcher: the progress runs to 1000 while the start ad loads (at most durationMs), the start
 * ad is shown if one is ready, then status 0 hands on to the next screen.
 */
public final class StartActivity extends BaseActivity {
    /**
     * Resolves the HomeViewModel lazily from this activity's view model store and default factory
     * on the first getValue, then keeps returning that same instance.
     */
    public final h.d viewModelDelegate = new ViewModelLazy<>(s.a(HomeViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory());

    @Override
    public HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public void handleStatus(int status) {
        // 0: the start ad closed, or there was none. The daily flag opens the subscribe screen
        // (which goes on to the VPN screen); leaving the VPN screen opens the home screen.
        if (status == 0) {
            App.openHomeOnFinish = true;
            // Reads false when the key was never written, so the VPN screen is the default target.
            boolean subscribe = PrefsKt.getBoolean(PrefsKt.getPreferences(), "auto_subscribe_activity", false);
            startActivity(new Intent(this, subscribe ? SubscribeActivity.class : VpnActivity.class));
            // Finishing removes the launcher from the back stack, so back on the next screen does
            // not return here.
            finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        HomeViewModel viewModel = getViewModel();
        StatusBinding binding = (StatusBinding) ViewDataBinding.bind(null, c.d.b.d.a.T(this), R.layout.activity_start);
        binding.setStatus(viewModel);
        ValueAnimator animator = ValueAnimator.ofInt(0, 1000);
        // The range stays 0 to 1000 and only the time changes: with a durationMs of 5000 the value
        // rises about 200 per second.
        animator.setDuration(viewModel.durationMs);
        animator.addUpdateListener(new AdAnimatorUpdateListener(viewModel));
        animator.addListener(new AnimatorEndListener(viewModel));
        viewModel.animator = animator;
        animator.start();
        LiveData<AdvertShowEvent> startEvent = AdvertRegistry.getInstance().getShowEvent("ad_start");
        if (startEvent != null) {
            // The observer is given the time observation began, which is before the ad load is
            // launched below.
            startEvent.observe(this, new HomeAdTimeObserver(System.currentTimeMillis(), viewModel));
        }
        // On the main thread: the function sets navEvent and shows the ad.
        c.d.b.d.a.B0(LifecycleOwnerKt.getLifecycleScope(this), null, null, (receiver, continuation) -> StartLoadAdvertCoroutineKt.loadStartAdvert((CoroutineScope) receiver, viewModel, App.isNewDay, (kotlin.coroutines.Continuation) continuation), 3, null);
    }
}
