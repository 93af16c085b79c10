/*
 * Binds a server list screen to a ServersViewModel. The model's adapter fills the RecyclerView,
 * its progress field drives the ProgressBar value, and its countdown field sets the visibility of
 * both the bar and statusText. setList and onFieldChange OR bits into dirtyFlags. executeBindings
 * clears them and touches only the views they cover. A tap on iconView asks the current model for
 * showBackAd.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.codec.BindingAdapters;
import app.servers.advert.ServerAdapter;
import app.servers.advert.ServersViewModel;
import app.ui.click.ItemClickListener;
import com.dorbetra.free.proxy.R;
import androidx.databinding.DataBindingComponent;
import f.l.j_2;

import java.util.HashMap;

public class ListProgressBinding extends ListBinding implements ItemClickListener.ClickCallback {

    public final View.OnClickListener clickListener;
    /**
     * Bits: 1 progress field changed, 2 countdown field changed, 4 model replaced, 8 first pass.
     * The constructor leaves only 8.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView statusText;

    public ListProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null));
    }

    private ListProgressBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 2 observed local fields, matching ids 0 and 1 passed to C below.
        super(bindingComponent, view, 2);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) objects[1];
        this.iconView.setTag(null);
        this.recyclerView = (RecyclerView) objects[2];
        this.recyclerView.setTag(null);
        this.progressBar = (ProgressBar) objects[3];
        this.progressBar.setTag(null);
        this.statusText = (TextView) objects[4];
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Only one source id is created, so onItemClick ignores it and reads list at tap time. A
        // null model makes the tap do nothing.
        this.clickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        B();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ServersViewModel model = this.list;
        if (model != null) {
            model.showBackAd();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int visibility;
        ServerAdapter adapter;
        int progress;
        ServersViewModel model = this.list;
        if ((flags & 15L) != 0L) {
            // Mask 12 holds only the model and first-pass bits, because the adapter itself is not
            // observed. A progress or countdown change alone never touches the RecyclerView.
            if ((flags & 12L) != 0L && model != null) {
                adapter = model.adapter;
            } else {
                adapter = null;
            }

            if ((flags & 13L) != 0L) {
                j_2 progressField;
                if (model != null) {
                    progressField = model.progress;
                } else {
                    progressField = null;
                }

                // Ids 0 and 1 must match onFieldChange(), which maps them to bits 1 and 2.
                this.C(0, progressField);
                if (progressField != null) {
                    // Example: a progress p of 40 gives setProgress(40). A null model or field
                    // gives 0.
                    progress = progressField.p;
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }

            if ((flags & 14L) != 0L) {
                j_2 countdownField;
                if (model != null) {
                    countdownField = model.countdown;
                } else {
                    countdownField = null;
                }

                this.C(1, countdownField);
                if (countdownField != null) {
                    // The value goes straight to setVisibility on two views, so it must be a View
                    // visibility constant. A null model or field gives 0, which is View.VISIBLE.
                    visibility = countdownField.p;
                } else {
                    visibility = 0;
                }
            } else {
                visibility = 0;
            }
        } else {
            visibility = 0;
            adapter = null;
            progress = 0;
        }

        if ((flags & 8L) != 0L) {
            this.iconView.setOnClickListener(this.clickListener);
        }

        if ((flags & 12L) != 0L) {
            RecyclerView view = this.recyclerView;
            HashMap<String, Integer> resourceIds = BindingAdapters.flagResources;
            // Vertical list backed by the view model's adapter.
            if (adapter != null) {
                // A null adapter skips both calls, so the RecyclerView keeps whatever layout
                // manager and adapter it had. Each model that has an adapter gets a fresh
                // LinearLayoutManager.
                view.setLayoutManager(new LinearLayoutManager(view.getContext(), 1, false));
                view.setAdapter(adapter);
            }
        }

        if ((flags & 13L) != 0L) {
            this.progressBar.setProgress(progress);
        }

        // Example: after only a countdown change, flags is 2. 2 & 14 is nonzero but 2 & 13 and 2 &
        // 12 are zero, so only the visibility is reapplied.
        if ((flags & 14L) != 0L) {
            this.progressBar.setVisibility(visibility);
            this.statusText.setVisibility(visibility);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 sets bit 1 and id 1 sets bit 2, each only when fieldId is 0. Anything else
        // returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                object = (j_2) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            }
        } else {
            object = (j_2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    changed = true;
                }
            }

            return changed;
        }
    }

    @Override
    public void setList(ServersViewModel list) {
        this.list = list;
        synchronized (this) {
            // Bit 4 reaches masks 12, 13 and 14, so a new model rereads its adapter and both
            // fields. The click listener is left alone, since only bit 8 attaches it.
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(5);
        B();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the first-pass bit.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
}
