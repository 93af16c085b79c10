/*
 * Shows the outcome screen after a VPN connect or disconnect. onCreate binds the layout to
 * ResultViewModel and fills its title, description and icon from the boolean "vpn_state" intent
 * extra. It then subscribes to the "ad_result" and "ad_back_home" show events in AdvertRegistry,
 * and after that disables "ad_result". The binding is built lazily by ActivityViewBindingProperty
 * with ResultBindingInflater. The view model comes from ViewModelLazy, backed by the store and
 * factory providers. onResume either hides the root layout once the registry's limit is reached or
 * launches showResultAd in the lifecycle scope.
 */
package com.dorbetra.free.proxy.feature.vpn.result;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.base.BaseActivity;
import app.ui.binding.ItemBinding;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.result.advert.ResultAdEventObserver;
import app.result.advert.ResultAdTimeObserver;
import app.result.advert.ResultShowAdCoroutineKt;
import app.result.advert.ResultViewModel;

import com.dorbetra.free.proxy.R.layout;
import com.dorbetra.free.proxy.R.mipmap;
import com.dorbetra.free.proxy.R.string;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

import i.a.p0;

public final class ResultActivity extends BaseActivity {
  /**
   * The only property descriptor; getBinding passes entry 0 to bindingProperty.awaitResult.
   */
  public static final f_2<Object>[] $$delegatedProperties = new f_2[]{new n(s.a(ResultActivity.class), "dataBinding", "getDataBinding()Lcom/dorbetra/free/proxy/databinding/ActivityResultBinding;")};
  public static final Companion Companion = new Companion(null);
  public static boolean resultShown;
  public AdvertBase adBanner;
  public final BindingHolder bindingProperty = new ActivityViewBindingProperty<>(new ResultBindingInflater());
  public final h.d viewModel;
  
  public ResultActivity() {
    ResultFactoryProvider factoryProvider = new ResultFactoryProvider(this);
    // ViewModelLazy resolves ResultViewModel on the first getValue, so every getViewModel call
    // returns that same instance.
    this.viewModel = new ViewModelLazy(s.a(ResultViewModel.class), new ResultStoreProvider(this), factoryProvider);
  }
  
  public final ItemBinding getBinding() {
    return (ItemBinding)this.bindingProperty.awaitResult(this, $$delegatedProperties[0]);
  }
  
  @Override
  public final ResultViewModel getViewModel() {
    return (ResultViewModel)this.viewModel.getValue();
  }
  
  @Override
  public void handleStatus(int resultCode) {
    // Only RESULT_OK closes the screen; any other code leaves it open.
    if(resultCode == RESULT_OK) {
      finish();
    }
  }
  
  @Override
  public void onBackPressed() {
    // super.onBackPressed is never called, so default back handling does not close the activity
    // here.
    BackPressHandler.handle();
    this.getViewModel().showAd();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(layout.activity_result);
    this.getBinding().setItem(this.getViewModel());
    ResultViewModel resultViewModel = this.getViewModel();
    // A missing extra reads as false, so the disconnected texts and icon are shown.
    boolean boolean_ = this.getIntent().getBooleanExtra("vpn_state", false);
    j_2.d(this, "activity");
    if(boolean_) {
      resultViewModel.title.set(resultViewModel.application.getString(string.connection_succeed));
      resultViewModel.description.set(resultViewModel.application.getString(string.connected_info));
      resultViewModel.icon.i(mipmap.result_connect);
    }
    else {
      resultViewModel.title.set(resultViewModel.application.getString(string.disconnected));
      resultViewModel.description.set(resultViewModel.application.getString(string.disconnected_info));
      resultViewModel.icon.i(mipmap.result_disconnect);
    }
    long startTime = System.currentTimeMillis();
    // getShowEvent can return null, in which case no observer is attached; each observer gets the
    // time captured just before its lookup.
    LiveData resultAdData = AdvertRegistry.getInstance().getShowEvent("ad_result");
    if(resultAdData != null) {
      ResultAdEventObserver resultAdEventObserver = new ResultAdEventObserver(startTime);
      resultAdData.observe(this, resultAdEventObserver);
    }
    long backHomeStartTime = System.currentTimeMillis();
    LiveData backHomeAdData = AdvertRegistry.getInstance().getShowEvent("ad_back_home");
    if(backHomeAdData != null) {
      ResultAdTimeObserver resultAdTimeObserver = new ResultAdTimeObserver(backHomeStartTime, resultViewModel);
      backHomeAdData.observe(this, resultAdTimeObserver);
    }
    // This runs after both subscriptions, so the isEnabled check in onResume falls through unless
    // something enables "ad_result" again.
    AdvertRegistry.getInstance().setEnabled("ad_result", false);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    AdvertBase ad = this.adBanner;
    // adBanner is not assigned in this class, so reset only happens if it was set from elsewhere.
    if(ad != null) {
      ad.reset();
    }
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // While "ad_result" is enabled, onResume neither hides the layout nor launches the ad
    // coroutine.
    if(AdvertRegistry.getInstance().isEnabled("ad_result")) {
      return;
    }
    // Once the limit is reached, any banner is reset and the whole root layout is hidden instead
    // of showing an ad.
    if(AdvertRegistry.getInstance().isLimitReached()) {
      AdvertBase ad = this.adBanner;
      if(ad != null) {
        ad.reset();
      }
      this.getBinding().rootLayout.setVisibility(View.GONE);
    }
    else {
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
      p0 dispatchers = p0.a;
      // The block hands this activity to showResultAd; the scope given to B0 is the activity's
      // lifecycle scope, which is cancelled when the activity is destroyed.
      c.d.b.d.a.B0(scope, p0.d, null, (receiver, continuation) -> ResultShowAdCoroutineKt.showResultAd(this, (kotlin.coroutines.Continuation) continuation), 2, null);
    }
  }
  
  public static final class Companion {
    public Companion(h.s.c.f_2 marker) { }
  }
}
