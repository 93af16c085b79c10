/*
 * Holds the four views shared by dialog bindings: close icon, title, content text and action
 * button. Subclasses such as DialogUpdateBinding fill them from their mapped view arrays. The
 * constructor takes contentView before titleView, so subclasses must pass the arguments in that
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public final ImageView closeView;

    public final TextView contentView;

    public final TextView titleView;

    public final TextView actionView;

    public DialogBaseBinding(
            Object bindingComponent,
            View root,
            int i,
            ImageView closeView,
            TextView contentView,
            TextView titleView,
            TextView actionView
    ) {
        super(bindingComponent, root, i);
        this.closeView = closeView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionView = actionView;
    }
}
