/*
 * Binds the confirm dialog layout: a root ConstraintLayout plus close, title, content and ok views
 * located through ID_INDEXES. The layout has no variables or expressions, so executeBindings only
 * clears the dirty flag and onFieldChange always returns false. Only the close and ok views stay
 * reachable as fields, because PanelBaseBinding keeps just those two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.R;

import androidx.databinding.DataBindingComponent;

public class DialogConfirmBinding extends PanelBaseBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, so
     * the array needs five slots.
     */
    public static final SparseIntArray ID_INDEXES;

    static {
        ID_INDEXES = new SparseIntArray();
        ID_INDEXES.put(R.id.close, 1);
        ID_INDEXES.put(R.id.title, 2);
        ID_INDEXES.put(R.id.content, 3);
        ID_INDEXES.put(R.id.ok, 4);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Only bit 1 is used. It is set once in the constructor and cleared by executeBindings().
     */
    public long dirtyFlags = -1;

    public DialogConfirmBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ID_INDEXES));
    }

    // The views are mapped once and handed on, as super() has to come first.
    private DialogConfirmBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The arguments follow PanelBaseBinding's order: close, content, action, title. Slot 4
        // (ok) therefore becomes actionView, and slot 2 (title) goes last.
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]
        );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a lookup that starts from the root view find this binding instance.
        root.setTag(R.id.dataBinding, this);

        // The binding is marked dirty before B() is called, so hasPendingBindings reports true
        // until the first executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        B();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
