/*
 * Holds one ImageView, slot 0 of the mapped layout, and redraws it from ValueBinding's Integer
 * value whenever setValue marks it dirty. No field is observed, so onFieldChange returns false for
 * every call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.codec.BindingAdapters;
import com.dorbetra.free.proxy.R;
import androidx.databinding.DataBindingComponent;

/**
 * Shows value as an image through BindingAdapters.setImageRes.
 */
public class IconBinding extends ValueBinding {

    /**
     * Bit 1 means setValue was called and bit 2 means the first pass. The constructor leaves only
     * bit 2.
     */
    public long dirtyFlags = -1L;
    public final ImageView iconView;

    public IconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null));
    }

    private IconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (ImageView) bindings[0];
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        B();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Integer currentValue = this.value;
        // Mask 3 covers both bits, so the first pass and each setValue push the current value.
        // That value is still null if setValue was never called.
        if ((flags & 3L) != 0L) {
            BindingAdapters.setImageRes(this.iconView, currentValue);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setValue(Integer value) {
        this.value = value;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        B();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
}
