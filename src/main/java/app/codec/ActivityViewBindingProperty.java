/*
 * Lets an Activity reach its data-binding object through a property. The constructor passes
 * viewBinder, which maps the Activity to a ViewDataBinding, to the lifecycle-aware base class that
 * holds the binding.
 */
package app.codec;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.utils.LifecycleViewDataBindingProperty;

import kotlin.jvm.functions.Function1;
import h.s.c.j_2;

public final class ActivityViewBindingProperty<A extends ComponentActivity, VDB extends ViewDataBinding>
    extends LifecycleViewDataBindingProperty<A, VDB> {

    /**
     * @param viewBinder A lambda/function to take the Activity and return a class:ViewDataBinding
     */
    public ActivityViewBindingProperty(Function1<? super A, ? extends VDB> viewBinder) {
        super(viewBinder);
        j_2.d(viewBinder, "viewBinder");
    }
}
