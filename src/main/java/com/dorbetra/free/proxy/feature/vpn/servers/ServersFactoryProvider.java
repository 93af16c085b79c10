package com.dorbetra.free.proxy.feature.vpn.servers;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier. It hands the activity's default factory to the view model holder on demand.
 */
public final class ServersFactoryProvider extends Lambda implements Function0 {
  public final ComponentActivity activity;
  public ServersFactoryProvider(ComponentActivity componentActivity) {
    super(0);
    this.activity = componentActivity;
  }
  
  @Override
  public Object invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
