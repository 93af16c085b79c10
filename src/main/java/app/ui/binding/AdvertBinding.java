/*
 * Binds one advert item row to a ResultViewModel: the description and title ObservableFields fill
 * two TextViews, and the icon field's int goes to an ImageView through
 * BindingAdapters.setImageRes. Changes arrive two ways. setItem marks the whole model dirty, and
 * onFieldChange marks only the field whose observable fired. Each path ORs a bit into dirtyFlags
 * under the object's lock. executeBindings later takes and clears all bits at once, then reapplies
 * only the views whose mask intersects them. A tap on the action button reaches onItemClick, which
 * asks the current model to show an ad.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.result.advert.ResultViewModel;
import app.ui.click.ItemClickListener;
import app.codec.BindingAdapters;
import com.dorbetra.free.proxy.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import f.l.j_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdvertBinding extends ItemBinding implements ItemClickListener.ClickCallback {

    /**
     * The private constructor reads slot 5 and hands it to ItemBinding as its rootLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final View.OnClickListener buttonClickListener;
    /**
     * Bits: 1 description field changed, 2 title field changed, 4 icon field changed, 8 model
     * replaced by setItem, 16 first pass still pending. The constructor overwrites the -1 start
     * value with 16, leaving only the first-pass bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout2;
    public final ImageView actionButton;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        // Views that carry an id but no binding expression.
        sViewsWithIds.put(R.id.advert, 5);
    }

    public AdvertBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 6 slots: indices 0 to 4 are the bound views read below, and
        // index 5 is the id-only view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    private AdvertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching ids 0, 1 and 2 passed to C in
        // executeBindings. Slot 5 becomes ItemBinding.rootLayout, while slot 0 is kept here as
        // rootLayout2.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[5]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.actionButton = (ImageView) bindings[1];
        this.actionButton.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4];
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the only source id this class creates, so onItemClick never needs to check
        // sourceId.
        this.buttonClickListener = new ItemClickListener(this, 1);
        synchronized (this) {
            // Only the first-pass bit is set, and 16 hits masks 25, 26 and 28. So the first
            // executeBindings reads all three fields and attaches the button listener.
            this.dirtyFlags = 16L;
        }

        B();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The item is read at click time, so a later setItem changes the target without
        // reattaching the listener. A null item makes the tap do nothing.
        ResultViewModel model = this.item;
        if (model != null) {
            model.showAd();
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the bits inside one lock means a change flagged while views are
            // being updated lands in the fresh dirtyFlags and stays set for the next pass instead
            // of being wiped.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ResultViewModel model = this.item;
        String description;
        String title;
        int icon;
        // 31 is the union of every bit. With none set, all three values fall back to null or 0 and
        // no view is touched below.
        if ((flags & 31L) != 0L) {
            // Example: after setItem alone, flags is 8, and 8 & 25, 8 & 26 and 8 & 28 are all
            // nonzero, so all three fields are reread from the new item. After only a title
            // change, flags is 2, so only the title branch runs.
            if ((flags & 25L) != 0L) {
                ObservableField descriptionField;
                if (model != null) {
                    descriptionField = model.description;
                } else {
                    descriptionField = null;
                }

                // Ids 0, 1 and 2 must match onFieldChange(), which maps them to bits 1, 2 and 4.
                this.C(0, descriptionField);
                // A null item or field still passes null to C and leaves description null, which
                // is then written to the subtitle as is.
                if (descriptionField != null) {
                    description = (String) descriptionField.get();
                } else {
                    description = null;
                }
            } else {
                description = null;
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
                j_2 iconField;
                if (model != null) {
                    iconField = model.icon;
                } else {
                    iconField = null;
                }

                this.C(2, iconField);
                if (iconField != null) {
                    // The icon value is the field's p. With a null item or field it is 0, and 0 is
                    // still passed to setImageRes.
                    icon = iconField.p;
                } else {
                    icon = 0;
                }
            } else {
                icon = 0;
            }
        } else {
            description = null;
            title = null;
            icon = 0;
        }

        // Bit 16 is set only by the constructor, so the listener is attached once. Later setItem
        // calls set bit 8 and leave it alone.
        if ((flags & 16L) != 0L) {
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }

        if ((flags & 28L) != 0L) {
            BindingAdapters.setImageRes(this.imageView, icon);
        }

        if ((flags & 26L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        if ((flags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A branch marks its bit only when fieldId is 0. An unknown local id, or any other
        // fieldId, returns false with nothing marked.
        boolean changed = false;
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
            object = (ObservableField) object;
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
    public void setItem(ResultViewModel item) {
        // Bit 8 makes the next executeBindings reread all three fields from the new item and pass
        // them to C under the same ids.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(5);
        super.B();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any bit is set, including the constructor's first-pass
            // bit before the first executeBindings.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
}
