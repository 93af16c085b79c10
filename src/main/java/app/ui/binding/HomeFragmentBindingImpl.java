/*
 * Binds the home screen to a HomeViewModel: it hides the menu icon for VIP users and routes four
 * button clicks through ItemClickListener ids back into onItemClick. Each click posts a navigation
 * code to the model's navEvent, which BaseActivity passes to handleStatus; the browser button
 * first tries to show a loaded advert. Dirty bit 1 marks a vipStatus change, bit 2 a new view
 * model, and bit 4 the first pass, the only pass that attaches listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import app.ads.nativead.AdvertBase;
import app.ads.nativead.AdvertRegistry;
import app.codec.AnalyticsKt;
import app.feature.home.HomeViewModel;
import app.ui.click.ItemClickListener;

import com.dorbetra.free.proxy.R;

import java.util.Objects;

public class HomeFragmentBindingImpl extends HomeFragmentBinding implements ItemClickListener.ClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final ImageView startIcon;

    public final ImageView menuIcon;

    public final View.OnClickListener vpnListener;
    public final View.OnClickListener menuListener;
    public final View.OnClickListener browserListener;
    public final View.OnClickListener serviceListener;

    static {
        VIEW_IDS.put(R.id.advert, 5);
    }

    public HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 start icon, 2 menu icon, 3 browser button, 4 VPN button, 5 the advert
        // layout found through VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, VIEW_IDS));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field slot, the slot onFieldChange handles as 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (View) bindings[3], (View) bindings[4]);

        this.browserButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startIcon = (ImageView) bindings[1];
        this.startIcon.setTag(null);
        this.menuIcon = (ImageView) bindings[2];
        this.menuIcon.setTag(null);
        this.vpnButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Click ids for onItemClick: 1 start icon, 2 menu, 3 browser, 4 VPN.
        this.vpnListener = new ItemClickListener(this, 4);
        this.menuListener = new ItemClickListener(this, 2);
        this.browserListener = new ItemClickListener(this, 3);
        this.serviceListener = new ItemClickListener(this, 1);

        synchronized (this) {
            this.mDirtyFlags = 4L;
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

        ObservableBoolean isVip = null;
        HomeViewModel homeViewModel = this.homeViewModel;
        int menuVisibility = 0;

        boolean dirtyStateHomeViewModel = (dirtyFlags & 7L) != 0L;

        if (dirtyStateHomeViewModel) {
            if (homeViewModel != null) {
                isVip = homeViewModel.vipStatus;
            }
            C(0, isVip);

            boolean vip;
            // With no view model, vip is false and the menu icon stays visible (0); a VIP user
            // gets 8 (GONE).
            if (isVip != null) {
                vip = isVip.get();
            } else {
                vip = false;
            }

            dirtyFlags |= vip ? 0x10L : 0x8L;
            if (vip)
                menuVisibility = 8;
        }

        if ((4L & dirtyFlags) != 0L) {
            this.browserButton.setOnClickListener(this.browserListener);
            this.startIcon.setOnClickListener(this.serviceListener);
            this.menuIcon.setOnClickListener(this.menuListener);
            this.vpnButton.setOnClickListener(this.vpnListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.menuIcon.setVisibility(menuVisibility);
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
        // Only local field 0, vipStatus, is handled. fieldId 0 means the whole observable changed,
        // as ObservableBoolean.set reports, and sets bit 1 so the next pass re-reads the flag.
        if (variableId != 0) {
            return false;
        }
        ObservableBoolean vipStatus = (ObservableBoolean) value;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    // Callback
    @Override
    public final void onItemClick(int sourceId, View v) {
        // Each branch does nothing when the view model is null, and unknown ids are ignored.
        // postValue lets the code be posted from any thread, with delivery on the main thread.
        // Codes: 1 start icon, 4 menu, 2 browser without a ready advert, 3 VPN.
        HomeViewModel viewModel = null;
        if (sourceId == 1) {
            viewModel = this.homeViewModel;
            boolean condition = viewModel != null;

            if (condition) {
                viewModel.navEvent.postValue(1);
            }
        } else if (sourceId == 2) {
            viewModel = this.homeViewModel;
            boolean condition = viewModel != null;

            if (condition) {
                viewModel.navEvent.postValue(4);
            }
        } else if (sourceId == 3) {
            viewModel = this.homeViewModel;
            boolean condition = viewModel != null;

            if (condition) {
                // show the browser ad if one is ready, otherwise request one and go on
                viewModel.adPending = false;
                AdvertRegistry.getInstance().setEnabled("ad_browser", false);
                AnalyticsKt.logEvent(AnalyticsKt.getAnalytics(), "sh_browser_time");
                AdvertBase advert = AdvertRegistry.getInstance().getAdvert("ad_browser");
                viewModel.advert = advert;
                if (advert != null) {
                    // When an advert is shown, this branch does not post code 2.
                    advert.show();
                } else {
                    AdvertRegistry.getInstance().loadAdvert("ad_browser");
                    viewModel.navEvent.postValue(2);
                }
            }
        } else if (sourceId == 4) {
            viewModel = this.homeViewModel;
            boolean condition = viewModel != null;

            if (condition) {
                Objects.requireNonNull(viewModel);
                AnalyticsKt.logEvent(AnalyticsKt.getAnalytics(), "sh_click_vpn");
                viewModel.navEvent.postValue(3);
            }
        }
    }

    @Override
    public void setHomeViewModel(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() read the new view model's vipStatus and reset the menu
            // icon.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        this.B();
    }
}
