/*
 * Binds a VpnViewModel to the connect panel. Each observable value, progress, country name, status
 * and city name, has its own bit in mDirtyFlags, and so do a replaced view model and the first
 * bind. Change callbacks and setViewModel set bits under the object's lock, and executeBindings()
 * takes and clears them in one step, then reads and writes only what the bits select. The three
 * click listeners made in the constructor send taps to onItemClick by position, which posts a
 * navigation event, launches a permission request, or acts on the current status.
 */
package app.ui.binding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.view.ConnectProgress;

import app.base.BaseViewModel;
import app.codec.AnalyticsKt;
import app.codec.BindingAdapters;
import app.ui.click.ItemClickListener;
import app.vpn.home.VpnViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import f.l.j_2;

public class ConnectPanelBinding extends ConnectProgressBinding implements ItemClickListener.ClickCallback {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 progress, 2 countryName, 4 status, 8 cityName, 16 view model replaced, 32 first
     * bind.
     */
    public long mDirtyFlags;
    /**
     * Each mboundView field is the view in the objArr slot of the same number.
     */
    public final ConstraintLayout mboundView0;
    public final ImageView mboundView1;
    public final ImageView mboundView4;
    /**
     * The number in each listener's name is the position it passes to onItemClick.
     */
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public final TextView mboundView5;
    public final TextView mboundView7;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 8 is found by the id R.id.advert, and the constructor passes it up as rootLayout.
        sparseIntArray.put(R.id.advert, 8);
    }

    public ConnectPanelBinding(DataBindingComponent component, View view) {
        // objArr has 9 slots, 0 to 8, one for each view the constructors take.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, sViewsWithIds));
    }

    private ConnectPanelBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The 4 is the number of observed fields, indexes 0 to 3. Slots 8, 2, 6 and 3 become
        // rootLayout, iconImage, connectProgress and separator.
        super(component, view, 4, (ConstraintLayout) objArr[8], (ImageView) objArr[2], (ConnectProgress) objArr[6], (View) objArr[3]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) objArr[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) objArr[7];
        this.mboundView7.setTag(null);
        this.connectProgress.setTag(null);
        this.separator.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks for a view's binding.
        view.setTag(R.id.dataBinding, this);
        // Position 1 goes to mboundView1, 2 to separator and 3 to connectProgress;
        // executeBindings() attaches them under bit 32.
        this.clickListener2 = new ItemClickListener(this, 2);
        this.clickListener3 = new ItemClickListener(this, 3);
        this.clickListener1 = new ItemClickListener(this, 1);
        synchronized (this) {
            // Only bit 32 is set, and every mask includes it, so the first executeBindings() writes all views
            // and attaches the listeners.
            this.mDirtyFlags = 32;
        }
        B();
    }

    /**
     * Stays true from construction until the first pass clears bit 32, and again after any change
     * callback.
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
     * The index must match the C calls in executeBindings(): 0 progress, 1 countryName, 2 status, 3 cityName.
     * Only field id 0 is a change.
     */
    public boolean onFieldChange(int index, Object field, int fieldId) {
        if (index == 0) {
            return onChangeProgress((j_2) field, fieldId);
        }
        if (index == 1) {
            return onChangeCountryName((ObservableField) field, fieldId);
        }
        if (index == 2) {
            return onChangeStatus((j_2) field, fieldId);
        }
        if (index != 3) {
            return false;
        }
        return onChangeCityName((ObservableField) field, fieldId);
    }

    /**
     * A fieldId other than 0 returns false and leaves the flags alone. The same holds for the
     * three handlers below.
     */
    private boolean onChangeProgress(j_2 progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCountryName(ObservableField countryName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeStatus(j_2 status, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCityName(ObservableField cityName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 is in masks 49, 50, 52 and 56, so a new view model makes executeBindings() re-read
     * all four values and rewrite every bound view except the click listeners.
     */
    public void setViewModel(VpnViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        super.B();
    }

    public void executeBindings() {
        long dirtyFlags;
        int progressValue;
        String countryName;
        int statusValue;
        String cityName;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared together under the lock, so a change arriving during executeBindings()
            // is marked again for the next pass.
            this.mDirtyFlags = 0;
        }
        VpnViewModel vm = this.viewModel;
        // 63 is all six bits. With none set, every value keeps its default and no write below
        // runs.
        if ((63 & dirtyFlags) != 0) {
            // Example: a country name change sets only bit 2. 2 & 49 is 0, so progressValue stays
            // 0, but the write at the end uses the same mask 49, so the bar is not reset to 0.
            if ((dirtyFlags & 49) != 0) {
                j_2 progress = null;
                // With no view model, progress stays null, null goes to C, and progressValue falls
                // back to 0.
                if (vm != null) {
                    progress = vm.progress;
                }
                C(0, progress);
                if (progress != null) {
                    progressValue = progress.p;
                } else {
                    progressValue = 0;
                }
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 50) != 0) {
                ObservableField countryNameField = null;
                if (vm != null) {
                    countryNameField = vm.countryName;
                }
                C(1, countryNameField);
                if (countryNameField != null) {
                    // The field's value is cast to String, so countryName is null if the field
                    // holds null.
                    countryName = (String) countryNameField.get();
                } else {
                    countryName = null;
                }
            } else {
                countryName = null;
            }
            if ((dirtyFlags & 52) != 0) {
                j_2 status = null;
                if (vm != null) {
                    status = vm.status;
                }
                C(2, status);
                if (status != null) {
                    statusValue = status.p;
                } else {
                    statusValue = 0;
                }
            } else {
                statusValue = 0;
            }
            if ((dirtyFlags & 56) != 0) {
                ObservableField cityNameField = null;
                if (vm != null) {
                    cityNameField = vm.cityName;
                }
                C(3, cityNameField);
                if (cityNameField != null) {
                    cityName = (String) cityNameField.get();
                } else {
                    cityName = null;
                }
            } else {
                cityName = null;
            }
        } else {
            progressValue = 0;
            countryName = null;
            statusValue = 0;
            cityName = null;
        }
        if ((dirtyFlags & 52) != 0) {
            // states 0 and 1 show the connecting image, 2 and 3 the connected one
            ImageView statusImage = this.iconImage;
            // A status outside 0 to 3 leaves the image as it was.
            if (statusValue == 0 || statusValue == 1) {
                statusImage.setImageResource(R.mipmap.main_connecting);
            } else if (statusValue == 2 || statusValue == 3) {
                statusImage.setImageResource(R.mipmap.mian_connectted);
            }
            BindingAdapters.setEnabledByStatus(this.mboundView1, statusValue);
            TextView statusText = this.mboundView7;
            // The text color is reset on every status pass, so leaving status 2 also drops the
            // white set below.
            statusText.setTextColor(Color.parseColor("#282A30"));
            // A status outside 0 to 3 keeps the previous text but still gets the reset color.
            if (statusValue == 0) {
                statusText.setText(statusText.getContext().getString(R.string.connect));
            } else if (statusValue == 2) {
                statusText.setTextColor(Color.WHITE);
                statusText.setText(statusText.getContext().getString(R.string.connected));
            } else if (statusValue == 1) {
                statusText.setText(statusText.getContext().getString(R.string.connecting));
            } else if (statusValue == 3) {
                statusText.setText(statusText.getContext().getString(R.string.disconnecting));
            }
            BindingAdapters.setEnabledByStatus(this.connectProgress, statusValue);
            BindingAdapters.setEnabledByStatus(this.separator, statusValue);
        }
        // Only the constructor sets bit 32, so the listeners are attached once, on the first pass.
        if ((dirtyFlags & 32) != 0) {
            this.mboundView1.setOnClickListener(this.clickListener1);
            this.connectProgress.setOnClickListener(this.clickListener3);
            this.separator.setOnClickListener(this.clickListener2);
        }
        if ((50 & dirtyFlags) != 0) {
            // countryName is null here when the view model or its field is null.
            BindingAdapters.setCountryFlag(this.mboundView4, countryName);
        }
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, cityName);
        }
        // Runs on progress changes, on a new view model and on the first pass. Other changes leave
        // the bar untouched.
        if ((dirtyFlags & 49) != 0) {
            this.connectProgress.setProgress(progressValue);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        boolean z = false;
        if (position == 1) {
            BaseViewModel vM = this.viewModel;
            if (vM != null) {
                z = true;
            }
            if (z) {
                // A tap on mboundView1 posts -1 to navEvent.
                vM.navEvent.postValue(-1);
            }
        } else if (position == 2) {
            VpnViewModel vm2 = this.viewModel;
            if (vm2 != null) {
                z = true;
            }
            if (z) {
                // A tap on separator launches proxyPermissionLauncher with null arguments.
                vm2.proxyPermissionLauncher.launch(null, null);
            }
        } else if (position == 3) {
            VpnViewModel vm3 = this.viewModel;
            if (vm3 != null) {
                z = true;
            }
            if (z) {
                // Reads status.p live from the view model, not the value from the last binding
                // pass.
                int status = vm3.status.p;
                // Statuses 1 and 3, shown as connecting and disconnecting, ignore the tap.
                if (status != 1 && status != 3) {
                    if (status == 0) {
                        // The analytics event is logged before the VPN permission launcher starts.
                        AnalyticsKt.logEvent(AnalyticsKt.getAnalytics(), "sh_conn_time");
                        vm3.vpnPermissionLauncher.launch(null, null);
                    } else if (status == 2) {
                        // In status 2, shown as connected, the tap stops the VPN.
                        vm3.stopVpn();
                    }
                }
            }
        }
    }
}
