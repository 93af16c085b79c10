/*
 * Binds a web page screen to a PrivacyViewModel. Its progress field sets the ProgressBar value,
 * its title ObservableField fills titleText, and its loading field sets the visibility of both the
 * bar and statusText. The WebView found under R.id.web is handed to WebPageBinding. setWebModel
 * and onFieldChange OR bits into dirtyFlags under the lock. executeBindings takes and clears them,
 * rereads only the fields their masks cover and updates the matching views. A tap on actionButton
 * posts -1 to the current model's navEvent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.privacy.PrivacyViewModel;
import app.ui.click.ItemClickListener;
import com.dorbetra.free.proxy.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import f.l.j_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WebPageBinding2 extends WebPageBinding implements ItemClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener buttonClickListener;
    /**
     * Bits: 1 progress field changed, 2 title field changed, 4 loading field changed, 8 model
     * replaced, 16 first pass. The constructor leaves only 16.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView actionButton;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView statusText;

    static {
        // Views that carry an id but no binding expression.
        sViewsWithIds.put(R.id.web, 5);
    }

    public WebPageBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 4 are the bound views read below, and 5 is the WebView listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private WebPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, matching ids 0 to 2 passed to C. Slot 5 goes to the base class
        // as a WebView.
        super(bindingComponent, root, 3, (WebView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (ImageView) bindings[1];
        this.actionButton.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the only source id, so onItemClick never checks it.
        this.buttonClickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 16L;
        }

        B();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The model is read at tap time, so setWebModel retargets the button without reattaching
        // the listener. A null model posts nothing.
        PrivacyViewModel model = this.webViewModel;
        if (model != null) {
            model.navEvent.postValue(-1);
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int progress;
        String title;
        PrivacyViewModel model = this.webViewModel;
        // Starting at 0 supplies the fallback when the model or loading field is null, because the
        // loading branch has no else. 0 is View.VISIBLE.
        int visibility = 0;
        if ((flags & 31L) != 0L) {
            // Example: after setWebModel alone, flags is 8, which hits masks 25, 26 and 28, so all
            // three fields are reread. After only a title change, flags is 2, so only the title
            // branch runs; progress stays 0 and is not applied, since 2 & 25 is 0.
            if ((flags & 25L) != 0L) {
                j_2 progressField;
                if (model != null) {
                    progressField = model.progress;
                } else {
                    progressField = null;
                }

                // Local field ids 0, 1 and 2 here must match the branches in onFieldChange() that set bits 1,
                // 2 and 4.
                this.C(0, progressField);
                if (progressField != null) {
                    // A null model or field gives progress 0.
                    progress = progressField.p;
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }

            if ((flags & 26L) != 0L) {
                ObservableField titleField;
                if (model != null) {
                    titleField = model.title;
                } else {
                    titleField = null;
                }

                this.C(1, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((flags & 28L) != 0L) {
                j_2 loadingField;
                if (model != null) {
                    loadingField = model.loading;
                } else {
                    loadingField = null;
                }

                this.C(2, loadingField);
                if (loadingField != null) {
                    // The value is passed straight to setVisibility on two views, so the field
                    // must hold a View visibility constant.
                    visibility = loadingField.p;
                }
            }
        } else {
            visibility = 0;
            title = null;
            progress = visibility;
        }

        // Only the constructor sets bit 16, so the listener is attached once.
        if ((flags & 16L) != 0L) {
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }

        if ((flags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((flags & 25L) != 0L) {
            this.progressBar.setProgress(progress);
        }

        if ((flags & 28L) != 0L) {
            this.progressBar.setVisibility(visibility);
            this.statusText.setVisibility(visibility);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Each branch marks its bit only when fieldId is 0. An unknown local id, or any other
        // fieldId, returns false with nothing marked.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                } else {
                    object = (j_2) object;
                    if (fieldId != 0) {
                        return false;
                    } else {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                        }

                        return true;
                    }
                }
            } else {
                object = (ObservableField) object;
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
    public void setWebModel(PrivacyViewModel model) {
        this.webViewModel = model;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28 but not 16, so a new model rereads every field
            // without reattaching the listener.
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(5);
        super.B();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the first-pass bit before the first
            // executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
}
