/*
 * Shows the server list. onCreate binds ListBinding to ServersViewModel and subscribes to the
 * "ad_back_home" show event with the start time. It then starts a progress animation and runs
 * runServersFetch in the view model's scope. Finally it observes the adapter's selectionEvent
 * through ServersResultObserver. handleStatus finishes on RESULT_OK, and back presses go to
 * showBackAd.
 */
package com.dorbetra.free.proxy.feature.vpn.servers;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.ads.nativead.AdvertRegistry;
import app.base.BaseActivity;
import app.ui.binding.ListBinding;
import app.codec.ActivityViewBindingProperty;
import app.codec.BindingHolder;
import app.servers.advert.AdEventObserver;
import app.servers.advert.ServersFetchCoroutineKt;
import app.servers.advert.ServersResultObserver;
import app.servers.advert.ServersViewModel;

import com.dorbetra.free.proxy.R.layout;

import androidx.lifecycle.ViewModelLazy;

import h.s.c.j_2;
import h.s.c.n;
import h.s.c.s;
import h.v.f_2;

import kotlinx.coroutines.CoroutineScope;
import i.a.p0;

public final class ServersActivity extends BaseActivity {
  public static final f_2<Object>[] $$delegatedProperties = new f_2[]{new n(s.a(ServersActivity.class), "dataBinding", "getDataBinding()Lcom/dorbetra/free/proxy/databinding/ActivityServersBinding;")};
  public final BindingHolder bindingProperty = new ActivityViewBindingProperty<>(new ServersBindingInflater());
  public final h.d viewModel;
  
  public ServersActivity() {
    ServersFactoryProvider factoryProvider = new ServersFactoryProvider(this);
    // ViewModelLazy creates ServersViewModel once, from the ServersStoreProvider store and the
    // ServersFactoryProvider factory.
    this.viewModel = new ViewModelLazy(s.a(ServersViewModel.class), new ServersStoreProvider(this), factoryProvider);
  }
  
  @Override
  public ServersViewModel getViewModel() {
    return (ServersViewModel)this.viewModel.getValue();
  }
  
  @Override
  public void handleStatus(int resultCode) {
    if(resultCode == RESULT_OK) {
      // RESULT_OK is passed on to the caller only under the selectionEvent check. finish runs
      // either way.
      if(j_2.a(this.getViewModel().adapter.selectionEvent.getValue(), true)) {
        this.setResult(RESULT_OK);
      }
      finish();
    }
  }
  
  @Override
  public void onBackPressed() {
    // The default back handling is skipped; closing is left to the view model's flow.
    this.getViewModel().showBackAd();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentView(layout.activity_servers);
    BindingHolder property = this.bindingProperty;
    ((ListBinding)property.awaitResult(this, $$delegatedProperties[0])).setList(this.getViewModel());
    ServersViewModel serversViewModel = this.getViewModel();
    j_2.d(this, "activity");
    long startTime = System.currentTimeMillis();
    LiveData backHomeAdData = AdvertRegistry.getInstance().getShowEvent("ad_back_home");
    // With no registered "ad_back_home" event, no ad observer is attached.
    if(backHomeAdData != null) {
      AdEventObserver adEventObserver = new AdEventObserver(startTime, serversViewModel);
      backHomeAdData.observe(this, adEventObserver);
    }
    ServersViewModel progressViewModel = this.getViewModel();
    // The progress animation starts before the fetch is launched, so it is already running while
    // servers load.
    progressViewModel.animateProgress(90, 5000L);
    // viewModelScope lives as long as the view model, not the activity instance, so the fetch
    // outlives a configuration change.
    CoroutineScope scope = ViewModelKt.getViewModelScope(progressViewModel);
    p0 dispatchers = p0.a;
    // The lambda returns Unit.INSTANCE after starting the fetch.
    c.d.b.d.a.B0(scope, p0.d, null, (receiver, continuation) -> { ServersFetchCoroutineKt.runServersFetch((kotlinx.coroutines.CoroutineScope) receiver, progressViewModel); return kotlin.Unit.INSTANCE; }, 2, null);
    ServersResultObserver observer = new ServersResultObserver(this);
    // Registered with this activity as owner, so LiveData stops delivering selection changes once
    // the activity is destroyed.
    this.getViewModel().adapter.selectionEvent.observe(this, observer);
  }
}
