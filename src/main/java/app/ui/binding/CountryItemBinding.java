/*
 * Binding contract for one country row: it exposes the arrow, name, selection marker and divider
 * views and the bound Country. The subclass passes the views to the constructor in that order and
 * implements setCountry.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.bean.Country;

public abstract class CountryItemBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final ImageView arrowIcon;
    public final View divider;
    public final TextView nameView;
    public final ImageView selectedIcon;
    public Country country;

    public abstract void setCountry(Country country);

    public CountryItemBinding(Object object, View view, int editTextIndex,
                              ImageView arrow, TextView name, ImageView selected, View divider) {
        super(object, view, editTextIndex);

        this.arrowIcon = arrow;
        this.nameView = name;
        this.selectedIcon = selected;
        this.divider = divider;
    }
}
