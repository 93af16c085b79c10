/*
 * Builds the ItemBinding for ResultActivity when ActivityViewBindingProperty first needs it. It
 * casts its argument to ComponentActivity, takes the root view from a.T and binds that view
 * against the activity_result layout.
 */
package com.dorbetra.free.proxy.feature.vpn.result;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import c.d.b.d.a;

import app.ui.binding.ItemBinding;

import com.dorbetra.free.proxy.R.layout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import h.s.c.j_2;
import kotlin.jvm.internal.Lambda;

public final class ResultBindingInflater extends Lambda implements Function1 {
  public ResultBindingInflater() {
    super(1);
  }
  
  @Override
  public Object invoke(Object activity) {
    // Any argument that is not a ComponentActivity throws ClassCastException here.
    ComponentActivity componentActivity = (ComponentActivity)activity;
    j_2.d(componentActivity, "activity");
    View rootView = a.T(componentActivity);
    int n = ItemBinding.DEFAULT_ID;
    DataBinderMapper component = DataBindingUtil.sMapper;
    // The cast requires activity_result to yield an ItemBinding.
    return ((ItemBinding)ViewDataBinding.bind(((DataBinderMapper)null), rootView, layout.activity_result));
  }
}
