/*
 * Binds a settings screen to a SettingsViewModel. Its version ObservableField fills titleText, and
 * five click listeners turn taps on the icon and four buttons into setStatus calls with a code
 * chosen by each listener's source id. setViewModel and onFieldChange mark dirty bits.
 * executeBindings clears them, updates only what they cover and attaches the listeners on the
 * first pass. Each click reads viewModel at that moment, so a null model makes taps do nothing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.settings.SettingsViewModel;
import app.ui.click.ItemClickListener;
import com.dorbetra.free.proxy.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonsBinding extends ButtonGroupBinding implements ItemClickListener.ClickCallback {

    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener5;
    /**
     * Bits: 1 version field changed, 2 model replaced, 4 first pass. The constructor replaces the
     * -1 start value with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;

    public ButtonsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null));
    }

    private ButtonsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The four buttons come from slots 3, 6, 5 and 4 in that order, so buttonTwo is slot 6 and
        // buttonFour is slot 4.
        super(bindingComponent, view, 1, (View) objects[3], (View) objects[6], (View) objects[5], (View) objects[4]);
        this.buttonOne.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) objects[1];
        this.iconView.setTag(null);
        this.titleText = (TextView) objects[2];
        this.titleText.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source ids as traced through executeBindings and onItemClick: iconView uses id 1 and
        // sets status -1, buttonOne uses id 2 and sets 1001, buttonFour uses id 3 and sets 1002,
        // buttonThree uses id 4 and sets 1003, and buttonTwo uses id 5 and sets 5.
        this.clickListener1 = new ItemClickListener(this, 5);
        this.clickListener2 = new ItemClickListener(this, 4);
        this.clickListener3 = new ItemClickListener(this, 2);
        this.clickListener4 = new ItemClickListener(this, 3);
        this.clickListener5 = new ItemClickListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        B();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the version field, is observed. It sets bit 1 when fieldId is 0 and
        // otherwise returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        object = (ObservableField)object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public void setViewModel(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is inside mask 7, so the next pass rereads version from the new model. It is
            // outside mask 4, so the listeners are not reattached.
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(5);
        super.B();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String version = null;
        SettingsViewModel model = this.viewModel;
        // Mask 7 covers every bit, so any pending change rereads the version. A null model or
        // field leaves version null, and C still receives null for id 0.
        if ((flags & 7L) != 0L) {
            ObservableField versionField = null;
            if (model != null) {
                versionField = model.version;
            }

            this.C(0, versionField);
            if (versionField != null) {
                version = (String) versionField.get();
            }
        }

        // Only the constructor sets bit 4, so the five listeners are attached once.
        if ((flags & 4L) != 0L) {
            this.buttonOne.setOnClickListener(this.clickListener3);
            this.iconView.setOnClickListener(this.clickListener5);
            this.buttonTwo.setOnClickListener(this.clickListener1);
            this.buttonThree.setOnClickListener(this.clickListener2);
            this.buttonFour.setOnClickListener(this.clickListener4);
        }

        if ((flags & 7L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, version);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        SettingsViewModel model = null;
        SettingsViewModel target;
        // Ids 1 to 4 share the final setStatus call by overwriting sourceId with the status code,
        // while id 5 calls setStatus(5) directly and any other id returns. Example: id 3 fails the
        // first two tests, takes the branch that sets sourceId to 1002, then calls
        // setStatus(1002).
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId != 5) {
                            return;
                        }

                        model = this.viewModel;
                        if (model != null) {
                            model.setStatus(5);
                        }
                        return;
                    }

                    target = this.viewModel;
                    if (target == null) {
                        return;
                    }

                    sourceId = 1003;
                } else {
                    target = this.viewModel;
                    if (target == null) {
                        return;
                    }

                    sourceId = 1002;
                }
            } else {
                target = this.viewModel;
                if (target == null) {
                    return;
                }

                sourceId = 1001;
            }
        } else {
            target = this.viewModel;
            if (target == null) {
                return;
            }

            sourceId = -1;
        }

        target.setStatus(sourceId);
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever a bit is set, including the first-pass bit before the first
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }
}
