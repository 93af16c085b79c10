/*
 * Abstract base holding an Integer value, possibly null, that subclasses display after setValue
 * stores it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public Integer value;

    public ValueBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setValue(Integer value);
}
