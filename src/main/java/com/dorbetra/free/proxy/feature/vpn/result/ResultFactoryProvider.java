package com.dorbetra.free.proxy.feature.vpn.result;

import androidx.activity.ComponentActivity;

import h.s.b.a;
import h.s.c.k_2;

/**
 * Zero-argument supplier. It hands the activity's default factory to the view model holder on demand.
 */
public final class ResultFactoryProvider extends k_2 implements a {
  public final ComponentActivity activity;
  public ResultFactoryProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }
  
  @Override
  public Object b() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
