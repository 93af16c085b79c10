package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.R;

import app.feature.start.HomeViewModel;
import androidx.databinding.DataBindingComponent;
import f.l.j_2;

/**
 * Binds the view model's progress to progressBar. Dirty bits: 1 means progress changed, 2 means
 * the view model was replaced, and 4 means first bind. executeBindings() acts on any of them (mask 7).
 */
public class ProgressItemBinding extends StatusBinding {
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public ProgressItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (SparseIntArray) null));
    }

    private ProgressItemBinding(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) objArr[1];
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-bind bit is set, so the first executeBindings() still writes the bar, even before a
            // view model is given.
            this.mDirtyFlags = 4;
        }
        B();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only local field 0 with field id 0 marks the progress bit. Any other index or field id
     * reports no change.
     */
    public boolean onFieldChange(int index, Object field, int fieldId) {
        boolean changed = false;
        if (index != 0) {
            return false;
        }
        j_2 progress = (j_2) field;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    public void setStatus(HomeViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.B();
    }

    public void executeBindings() {
        long dirtyFlags;
        int progressValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock, so bits set during executeBindings() are kept for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        j_2 progressField = null;
        HomeViewModel vm = this.viewModel;
        if ((dirtyFlags & 7) != 0) {
            if (vm != null) {
                progressField = vm.progress;
            }
            C(0, progressField);
            // With no view model or no progress field, the bar is set to 0.
            progressValue = progressField != null ? progressField.p : 0;
        } else {
            progressValue = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setProgress(progressValue);
        }
    }
}
