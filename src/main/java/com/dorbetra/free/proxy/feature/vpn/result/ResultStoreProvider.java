package com.dorbetra.free.proxy.feature.vpn.result;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import h.s.c.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier for the view model holder. It returns the activity's ViewModelStore after
 * passing it to j_2.c.
 */
public final class ResultStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
  public final ComponentActivity activity;
  public ResultStoreProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }
  
  @Override
  public ViewModelStore invoke() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    j_2.c(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
