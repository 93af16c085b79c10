package com.dorbetra.free.proxy.feature.vpn.result;

import androidx.activity.ComponentActivity;

import f.p.f0;

import h.s.c.j_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier for the view model holder. It returns the activity's i() value after
 * passing it to j_2.c.
 */
public final class ResultStoreProvider extends Lambda<f0> implements Function0<f0> {
  public final ComponentActivity activity;
  public ResultStoreProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }
  
  @Override
  public f0 invoke() {
    f0 viewModelStore = activity.i();
    j_2.c(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
