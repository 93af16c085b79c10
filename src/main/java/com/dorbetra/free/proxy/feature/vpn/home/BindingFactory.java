/*
 * Builds the VPN home screen's data binding. Given an activity, it takes the view that a.T returns
 * for it and binds that view as the activity_vpn layout, yielding a ConnectProgressBinding.
 * VpnActivity passes an instance to ActivityViewBindingProperty.
 */
package com.dorbetra.free.proxy.feature.vpn.home;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ConnectProgressBinding;
import com.dorbetra.free.proxy.R;

import c.d.b.d.a;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;
import h.s.c.j_2;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The single argument must be a ComponentActivity; any other type fails here with
        // ClassCastException.
        ComponentActivity componentActivity = (ComponentActivity) o;
        j_2.d(componentActivity, "activity");
        View rootView = a.T(componentActivity);
        int i = ConnectProgressBinding.NONE;
        DataBinderMapper bindingComponent = DataBindingUtil.sMapper;
        return (ConnectProgressBinding) ViewDataBinding.bind(null, rootView, R.layout.activity_vpn);
    }
}
