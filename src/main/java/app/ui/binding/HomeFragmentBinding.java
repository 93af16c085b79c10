/*
 * Binding contract for the home screen: it holds the advert container, the browser and VPN buttons
 * and the bound HomeViewModel, and leaves setHomeViewModel to the implementing subclass, which
 * reacts to the model's VIP state and clicks.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.feature.home.HomeViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final ConstraintLayout advertLayout;

    public final View browserButton;

    public final View vpnButton;

    public HomeViewModel homeViewModel;

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

    public HomeFragmentBinding(Object object, View view, int editTextIndex,
                               ConstraintLayout layout, View browser, View vpn) {
        super(object, view, editTextIndex);

        this.advertLayout = layout;
        this.browserButton = browser;
        this.vpnButton = vpn;
    }
}
