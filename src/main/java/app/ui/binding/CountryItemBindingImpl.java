/*
 * Fills a country row from a Country: name text and colour, flag image, VIP badge, selection
 * marker and expand arrow. setCountry stores the country and marks bit 1, and the constructor
 * marks bit 2. executeBindings runs the whole update when either bit is set, with no per-field
 * tracking. A null country hides the VIP badge and the selection marker and leaves the arrow as it
 * was.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.codec.BindingAdapters;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.Country;

import java.util.HashMap;

public class CountryItemBindingImpl extends CountryItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ImageView flagIcon;

    public final ImageView vipIcon;


    static {
        // server_country has no binding expression; the entry only reserves slot 6 for it, and
        // that view is passed to the base class as the divider.
        VIEW_IDS.put(R.id.server_country, 6);
    }

    public CountryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 flag, 2 name, 3 selection marker, 4 VIP badge, 5 arrow, 6 the view
        // mapped through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, VIEW_IDS));
    }

    private CountryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (TextView) bindings[2], (ImageView) bindings[3],
                (View) bindings[6]);

        this.arrowIcon.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flagIcon = (ImageView) bindings[1];
        this.flagIcon.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.selectedIcon.setTag(null);

        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 forces the first pass. setCountry adds bit 1, and executeBindings() acts on either bit
            // through mask 3.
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

        Country country = this.country;
        boolean selectedState = false;
        String name = null;
        String code = null;
        // 8 is View.GONE, so the badge stays hidden unless the country is VIP.
        int vipState = 8;
        int selectedState1 = 0;

        boolean dirtyStateCountry = (dirtyFlags & 3L) != 0L;

        if (dirtyStateCountry) {
            boolean vip = false;
            if (country != null) {
                selectedState = country.getSelected();
                name = country.getName();
                code = country.getCode();
                vip = country.getVip();
            }
            dirtyFlags |= selectedState ? 0x20L : 0x10L;
            dirtyFlags |= vip ? 0x8L : 0x4L;

            // Example: selected true and vip false give the marker 0 (visible) and the badge 8
            // (hidden).
            selectedState1 = selectedState ? 0 : 8;
            if (vip)
                vipState = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ImageView view = this.arrowIcon;
            HashMap<String, Integer> flags = BindingAdapters.flagResources;
            h.s.c.j_2.d(view, "view");
            if (country != null) {
                // the smart servers entry has no arrow
                view.setVisibility(h.s.c.j_2.a(country.getCode(), "Smart Servers") ? 4 : 0);
                // Selected rows show the down arrow and others the right arrow; this reads the
                // country directly rather than the locals above.
                view.setImageResource(country.getSelected() ? R.mipmap.server_arrow_down : R.mipmap.server_arrow_right);
            }
            // Text colour follows the selected flag, which is false when country is null.
            BindingAdapters.setTextColorByState(this.nameView, selectedState);
            TextViewBindingAdapter.setText(this.nameView, name);
            BindingAdapters.setCountryFlag(this.flagIcon, code);
            this.vipIcon.setVisibility(vipState);
            this.selectedIcon.setVisibility(selectedState1);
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
        // Country is a plain variable, not observable, so only setCountry marks the row dirty.
        return false;
    }

    @Override
    public void setCountry(Country country) {
        this.country = country;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        this.B();
    }
}
