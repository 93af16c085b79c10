/*
 * Abstract base for a list item binding that holds a ResultViewModel item and the final rootLayout
 * passed by the subclass; AdvertBinding passes its R.id.advert view there.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.result.advert.ResultViewModel;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public ResultViewModel item;
    public ItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = layout;
    }
    public abstract void setItem(ResultViewModel item);
    public final ConstraintLayout rootLayout;
}
