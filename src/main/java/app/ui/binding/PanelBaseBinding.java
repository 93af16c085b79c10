/*
 * Base binding for panel-style dialogs that exposes only the close and action views. It accepts
 * content and title arguments to match the subclass call but does not store them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBaseBinding extends ViewDataBinding {

    public final ImageView closeView;

    public final TextView actionView;

    public PanelBaseBinding(
            Object bindingComponent,
            View root,
            int i,
            ImageView closeView,
            TextView contentView,
            TextView actionView,
            TextView titleView
    ) {
        super(bindingComponent, root, i);
        this.closeView = closeView;
        this.actionView = actionView;
    }
}
