/*
 * Binding contract for one address list row: it exposes the row's icon view and the address
 * variable, and leaves setAddress to the implementing subclass, which refreshes the title and
 * icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.bean.AddressBean;

public abstract class AddressItemBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final ImageView iconView;

    public AddressBean address;

    public abstract void setAddress(AddressBean address);

    public AddressItemBinding(Object object, View view, int editTextIndex, ImageView icon) {
        super(object, view, editTextIndex);

        this.iconView = icon;
    }
}
