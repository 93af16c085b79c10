package app.codec;

import androidx.databinding.ViewDataBinding;

/**
 * Resolves a binding for the given owner and property.
 */
public interface BindingHolder<R, VBD extends ViewDataBinding> {

    Object awaitResult(R thisRef, h.v.f_2<?> property);
}
