/*
 * Binds a search layout to a BrowserSearchViewModel. Slots 1 and 2 go to SearchBinding as the
 * search input and address list. The root layout gets one click listener that posts 1011 to the
 * model's navEvent. No field is observed, so the dirty bits only decide whether the listener is
 * attached.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.browser.search.BrowserSearchViewModel;
import app.ui.click.ItemClickListener;
import com.dorbetra.free.proxy.R;
import androidx.databinding.DataBindingComponent;

public class SearchAddressBinding extends SearchBinding implements ItemClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the model was replaced and bit 2 means the first pass. executeBindings() reads only bit 2, so
     * replacing the model never rewires the listener.
     */
    public long dirtyFlags = -1L;

    static {
        // Views that carry an id but no binding expression.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.address_list, 2);
    }

    public SearchAddressBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: 0 is the root layout, and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sViewsWithIds));
    }

    private SearchAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the list and input parameters in that order. With 0 observed local
        // fields, onFieldChange returns false for every call.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (EditText) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        B();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read at click time, which is why replacing it needs no rewiring. With a
        // null model the tap posts nothing.
        BrowserSearchViewModel model = this.viewModel;
        if (model != null) {
            model.navEvent.postValue(1011);
        }
    }

    @Override
    public void setViewModel(BrowserSearchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(5);
        B();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((flags & 2L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 1 left by setViewModel, even though
            // executeBindings acts only on bit 2.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
}
