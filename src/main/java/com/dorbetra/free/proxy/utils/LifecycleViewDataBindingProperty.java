/*
 * Caches a ViewDataBinding built by viewBinder on the first awaitResult call and returns it on
 * later calls. When it caches, it also attaches ClearOnDestroyLifecycleObserver to the owner's
 * lifecycle. On ON_DESTROY that observer posts a ClearBindingTask to the main looper.
 */
package com.dorbetra.free.proxy.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.codec.BindingHolder;
import app.codec.ClearBindingTask;

import kotlin.jvm.functions.Function1;
import h.s.c.j_2;
import h.v.f_2;

public abstract class LifecycleViewDataBindingProperty<R, VBD extends ViewDataBinding> implements BindingHolder<R, VBD> {
   public VBD binding;
   public final Function1<R, VBD> viewBinder;

   public LifecycleViewDataBindingProperty(Function1<? super R, ? extends VBD> viewBinder) {
      j_2.d(viewBinder, "viewBinder");
      this.viewBinder = (Function1)viewBinder;
   }

   @Override
   public VBD awaitResult(R thisRef, f_2<?> property) {
      j_2.d(thisRef, "thisRef");
      j_2.d(property, "property");
      Object result = this.binding;
      if (result == null) {
         // thisRef must be a ComponentActivity, or this cast throws.
         ComponentActivity activity = (ComponentActivity)thisRef;
         j_2.d(activity, "thisRef");
         Lifecycle lifecycle = activity.getLifecycle();
         j_2.c(lifecycle, "getLifecycleOwner(thisRef).lifecycle");
         // The binder runs before the state check, so a binding is built even for a destroyed
         // lifecycle.
         result = this.viewBinder.invoke(thisRef);
         // A destroyed lifecycle would never deliver ON_DESTROY to a new observer, so the binding
         // is returned uncached and each later call builds a fresh one.
         if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver((LifecycleObserver)(new LifecycleViewDataBindingProperty.ClearOnDestroyLifecycleObserver(this)));
            this.binding = (VBD)result;
         }
      }

      return (VBD)result;
   }

   public static final class ClearOnDestroyLifecycleObserver implements LifecycleObserver {
      @Deprecated
      public static final Handler mainHandler = new Handler(Looper.getMainLooper());
      public final LifecycleViewDataBindingProperty<?, ?> property;

      public ClearOnDestroyLifecycleObserver(LifecycleViewDataBindingProperty<?, ?> property) {
         j_2.d(property, "property");
         this.property = property;
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
      public final void onDestroy(LifecycleOwner owner) {
         j_2.d(owner, "owner");
         // Posted rather than run inline, so the task runs after the current ON_DESTROY dispatch
         // has finished.
         mainHandler.post(new ClearBindingTask(this));
      }
   }
}
