/*
 * Binds a SubscribeViewModel to a layout with a pager and three rows of views. Each row's styling
 * follows one boolean, loading, failed or connected, and a progress value picks the image on three
 * icons. The change callbacks and setViewModel set bits in mDirtyFlags, and executeBindings()
 * reads and clears them under the lock, then updates only the rows whose bits are set. Four
 * listeners feed onItemClick. Position 1 shows the "ad_start" advert. Positions 2 to 4 each make
 * one of the booleans true and the other two false, then set a matching code on navEvent, so the
 * next pass restyles the rows.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.core.App;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.codec.BindingAdapters;
import app.codec.RoundedOutlineProvider;
import app.subscribe.SubscribeViewModel;
import app.ui.click.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import f.l.j_2;

public class HomeFragmentBinding2 extends PagerLayoutBinding implements ItemClickListener.ClickCallback {
    /**
     * Bits: 1 connected, 2 progress, 4 failed, 8 loading, 16 view model replaced, 32 first bind.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener3;

    public HomeFragmentBinding2(DataBindingComponent component, View view) {
        // The null map means no view is found by id; all 15 slots are filled from the layout's
        // binding tags.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, (SparseIntArray) null));
    }

    private HomeFragmentBinding2(DataBindingComponent component, View view, Object[] objArr) {
        // The 4 is the number of observed fields. The remaining arguments fill pager, leftIcon,
        // divider, titleView, subtitleView, startIcon, endIcon, separatorView, labelOne, labelTwo,
        // footerSeparator, footerText and footerValue, in that order.
        super(component, view, 4, (ViewPager2) objArr[2], (AppCompatImageView) objArr[3], (View) objArr[7], (TextView) objArr[12], (TextView) objArr[11], (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[5], (View) objArr[8], (TextView) objArr[14], (TextView) objArr[13], (View) objArr[6], (TextView) objArr[10], (TextView) objArr[9]);
        this.mDirtyFlags = -1;
        this.pager.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.separatorView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.footerSeparator.setTag(null);
        this.footerText.setTag(null);
        this.footerValue.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks for a view's binding.
        view.setTag(R.id.dataBinding, this);
        // Listener ids map to views on the first pass: 1 mboundView1, 2 footerSeparator, 3
        // divider, 4 separatorView.
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener4 = new ItemClickListener(this, 4);
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener3 = new ItemClickListener(this, 3);
        synchronized (this) {
            // Only bit 32 is set, and every mask in executeBindings() includes it, so the first pass writes all
            // views and attaches the listeners.
            this.mDirtyFlags = 32;
        }
        B();
    }

    /**
     * True from construction until the first pass, and after any change callback until the next
     * pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The index must match the one used with C in executeBindings(): 0 connected, 1 progress, 2 failed, 3
     * loading. Only field id 0 counts as a change.
     */
    public boolean onFieldChange(int index, Object field, int fieldId) {
        if (index == 0) {
            return onChangeConnected((ObservableBoolean) field, fieldId);
        }
        if (index == 1) {
            return onChangeProgress((j_2) field, fieldId);
        }
        if (index == 2) {
            return onChangeFailed((ObservableBoolean) field, fieldId);
        }
        if (index != 3) {
            return false;
        }
        return onChangeLoading((ObservableBoolean) field, fieldId);
    }

    /**
     * A fieldId other than 0 returns false and sets no bit. The same holds for the three handlers
     * below.
     */
    private boolean onChangeConnected(ObservableBoolean connected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeProgress(j_2 progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFailed(ObservableBoolean failed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is in masks 49, 50, 52 and 56, so a new view model re-reads all four values and
     * restyles every row and icon. The outline and listeners stay as they are.
     */
    public void setViewModel(SubscribeViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.B();
    }

    public void executeBindings() {
        long dirtyFlags;
        boolean connectedValue;
        boolean failedValue;
        boolean loadingValue;
        int progressValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubscribeViewModel vm = this.viewModel;
        // 63 covers all six bits. With none set, the defaults below are kept and no write runs.
        if ((63 & dirtyFlags) != 0) {
            // Preset to false, so a null view model or null field leaves connected false.
            connectedValue = false;
            // Example: a loading change sets only bit 8. 8 & 49 is 0, so connected is not read,
            // and the connected row at the end is also skipped by the same mask.
            if ((49 & dirtyFlags) != 0) {
                ObservableBoolean connected = null;
                if (vm != null) {
                    connected = vm.connected;
                }
                C(0, connected);
                if (connected != null) {
                    connectedValue = connected.get();
                }
            }
            if ((dirtyFlags & 50) != 0) {
                j_2 progress = null;
                if (vm != null) {
                    progress = vm.progress;
                }
                C(1, progress);
                if (progress != null) {
                    progressValue = progress.p;
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 52) != 0) {
                ObservableBoolean failed = null;
                if (vm != null) {
                    failed = vm.failed;
                }
                C(2, failed);
                if (failed != null) {
                    failedValue = failed.get();
                } else {
                    failedValue = false;
                }
            } else {
                failedValue = false;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableBoolean loading = null;
                if (vm != null) {
                    loading = vm.loading;
                }
                C(3, loading);
                if (loading != null) {
                    loadingValue = loading.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
        } else {
            connectedValue = false;
            progressValue = 0;
            failedValue = false;
            loadingValue = false;
        }
        // Only the constructor sets bit 32, so the outline and listeners are set up once.
        if ((dirtyFlags & 32) != 0) {
            // rounds the pager's corners by a radius of 15
            View view = this.pager;
            Integer radius = 15;
            if (radius != null) {
                // radiusPx comes from AppUtilsKt.dpToPx with the app context. Clipping to the
                // outline keeps the pager's drawing inside the shape RoundedOutlineProvider
                // supplies.
                float radiusPx = app.util.AppUtilsKt.dpToPx(App.getApp(), radius);
                view.setClipToOutline(true);
                view.setOutlineProvider(new RoundedOutlineProvider(radiusPx));
            }
            this.mboundView1.setOnClickListener(this.clickListener1);
            this.divider.setOnClickListener(this.clickListener3);
            this.separatorView.setOnClickListener(this.clickListener4);
            this.footerSeparator.setOnClickListener(this.clickListener2);
        }
        // The one progress value drives all three icons together.
        if ((dirtyFlags & 50) != 0) {
            BindingAdapters.setIndicatorImage(this.leftIcon, progressValue);
            BindingAdapters.setIndicatorImage(this.startIcon, progressValue);
            BindingAdapters.setIndicatorImage(this.endIcon, progressValue);
        }
        // The loading row is divider, titleView and subtitleView. Tapping divider (position 3)
        // sets loading true, which marks bit 8 and restyles this row on the next pass.
        if ((56 & dirtyFlags) != 0) {
            BindingAdapters.setBackgroundByState(this.divider, loadingValue);
            BindingAdapters.setTextSizeAndColor(this.titleView, loadingValue);
            BindingAdapters.setTextColorSelected(this.subtitleView, loadingValue);
        }
        // The failed row is separatorView, labelOne and labelTwo, and a tap on separatorView
        // (position 4) sets failed true.
        if ((52 & dirtyFlags) != 0) {
            BindingAdapters.setBackgroundByState(this.separatorView, failedValue);
            BindingAdapters.setTextSizeAndColor(this.labelOne, failedValue);
            BindingAdapters.setTextColorSelected(this.labelTwo, failedValue);
        }
        // The connected row is footerSeparator, footerText and footerValue, and a tap on
        // footerSeparator (position 2) sets connected true.
        if ((dirtyFlags & 49) != 0) {
            BindingAdapters.setBackgroundByState(this.footerSeparator, connectedValue);
            BindingAdapters.setTextSizeAndColor(this.footerText, connectedValue);
            BindingAdapters.setTextColorSelected(this.footerValue, connectedValue);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Each branch does nothing while viewModel is null.
        boolean z = false;
        if (position == 1) {
            SubscribeViewModel vm = this.viewModel;
            if (vm != null) {
                z = true;
            }
            if (z) {
                // adShown is set before the lookup, so it is true even when no advert is found.
                vm.adShown = true;
                // With no advert under "ad_start", navEvent.postValue(-1) is sent instead of showing one.
                // adShown and adPlacement are set either way.
                AdvertBase b = AdvertRegistry.getInstance().getAdvert("ad_start");
                vm.adPlacement = b;
                if (b != null) {
                    b.show();
                } else {
                    vm.navEvent.postValue(-1);
                }
            }
        } else if (position == 2) {
            SubscribeViewModel vm2 = this.viewModel;
            if (vm2 != null) {
                z = true;
            }
            if (z) {
                // The three setters run before navEvent is set, so the view model already holds
                // the new states when 1008 is delivered.
                vm2.connected.set(true);
                vm2.loading.set(false);
                vm2.failed.set(false);
                vm2.navEvent.setValue(1008);
            }
        } else if (position == 3) {
            SubscribeViewModel vm3 = this.viewModel;
            if (vm3 != null) {
                z = true;
            }
            if (z) {
                // Makes loading the only true flag, then sets 1009 on navEvent.
                vm3.connected.set(false);
                vm3.loading.set(true);
                vm3.failed.set(false);
                vm3.navEvent.setValue(1009);
            }
        } else if (position == 4) {
            SubscribeViewModel vm4 = this.viewModel;
            if (vm4 != null) {
                z = true;
            }
            if (z) {
                // Makes failed the only true flag, then sets 1010 on navEvent.
                vm4.connected.set(false);
                vm4.loading.set(false);
                vm4.failed.set(true);
                vm4.navEvent.setValue(1010);
            }
        }
    }
}
