/*
 * Binds the paged list screen: the back and home buttons get click listeners on the first
 * executeBindings pass, and each click posts a navigation code to whichever view model is set when
 * the click happens. Back posts -1 and home posts 8 to navEvent, which BaseActivity hands to
 * handleStatus. The view model drives no view state here, so executeBindings only attaches
 * listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import app.base.BaseViewModel;
import app.feature.browser.home.BrowserHomeViewModel;
import app.ui.click.ItemClickListener;

import com.dorbetra.free.proxy.R;

public class PagedListBindingImpl extends PagedListBinding implements ItemClickListener.ClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ConstraintLayout mboundView0;

    public final View.OnClickListener backListener;
    public final View.OnClickListener homeListener;

    static {
        // These ids have no binding expressions; VIEW_IDS only assigns them slots 3 to 8 for
        // mapBindings.
        VIEW_IDS.put(R.id.title, 3);
        VIEW_IDS.put(R.id.address_list, 4);
        VIEW_IDS.put(R.id.operates, 5);
        VIEW_IDS.put(R.id.pre_page, 6);
        VIEW_IDS.put(R.id.home_page, 7);
        VIEW_IDS.put(R.id.next_page, 8);
    }

    public PagedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root, 1 back button, 2 home button, 3 title, 4 list, 5 operations area, 6
        // previous page, 7 home page, 8 next page.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, VIEW_IDS));
    }

    private PagedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[7],
                (ImageView) bindings[8], (View) bindings[5], (ImageView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[3]);

        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        this.homeButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 tell onItemClick which button fired.
        this.backListener = new ItemClickListener(this, 1);
        this.homeListener = new ItemClickListener(this, 2);

        synchronized (this) {
            // Bit 2 marks the first pass, the only one in which executeBindings() attaches the click listeners.
            this.mDirtyFlags = 2L;
        }

        this.B();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the lock, so a change flagged while executeBindings() runs is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.backListener);
            this.homeButton.setOnClickListener(this.homeListener);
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
        // No observable fields are bound, so field changes are never handled.
        return false;
    }

    // Callback
    @Override
    public final void onItemClick(int sourceId, View v) {
        // The view model is read at click time, so a click before setViewModel, or with an id
        // other than 1 or 2, does nothing. Example: the home button, id 2, with a model set posts
        // 8.
        BaseViewModel viewModel = this.viewModel;
        boolean condition = false;
        if (sourceId != 1) {
            if (sourceId == 2)
                condition = viewModel != null;
            if (condition) {
                 viewModel.navEvent.postValue(8);
            }
        } else {
            condition = viewModel != null;
            if (condition) {
                viewModel.navEvent.postValue(-1);
            }
        }
    }

    @Override
    public void setViewModel(BrowserHomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings() checks only bit 2, so this bit triggers no rebinding. The listeners pick up the
            // new view model when they are clicked.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        this.B();
    }
}
