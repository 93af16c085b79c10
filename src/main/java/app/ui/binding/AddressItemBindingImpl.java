/*
 * Binds an AddressBean to a row laid out as a ConstraintLayout that holds an icon and a title.
 * setAddress stores the bean and marks bit 1 dirty, and the constructor marks bit 2 for the first
 * pass. executeBindings copies the title and resource id into the views whenever either bit is
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codec.BindingAdapters;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.AddressBean;

public class AddressItemBindingImpl extends AddressItemBinding {
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final TextView titleView;

    public AddressItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 the root layout, 1 the icon, 2 the title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null));
    }

    private AddressItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.iconView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.B();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The bean is read after the flags are cleared, so a setAddress landing now is picked up
        // either in this pass or in the next.
        AddressBean address = this.address;

        String title = null;
        int icon = 0;

        boolean dirtyStateAddress = (dirtyFlags & 3L) != 0L;

        if (dirtyStateAddress) {
            // A null address binds a null title and resource id 0.
            if (address != null) {
                title = address.getTitle();
                icon = address.getResId();
            }
        }

        if (dirtyStateAddress) {
            TextViewBindingAdapter.setText(this.titleView, title);
            BindingAdapters.setImageRes(this.iconView, icon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int variableId, Object value, int fieldId) {
        // No observable fields are tracked, so field changes never mark the row dirty.
        return false;
    }

    @Override
    public void setAddress(AddressBean address) {
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        this.B();
    }
}
