/*
 * Holds the connect panel's views and the current VpnViewModel for a subclass that fills them from
 * the view model and attaches its click handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorbetra.free.proxy.view.ConnectProgress;

import app.vpn.home.VpnViewModel;

/**
 * Abstract holder of the connect panel's views. A subclass supplies setViewModel and the binding that reads
 * viewModel.
 */
public abstract class ConnectProgressBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConnectProgress connectProgress;
    public final ImageView iconImage;
    public final ConstraintLayout rootLayout;
    public final View separator;
    /**
     * Null until the subclass's setViewModel runs. The subclass reads it as null and falls back to
     * default values.
     */
    public VpnViewModel viewModel;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(VpnViewModel vpnViewModel);

    /**
     * The views are stored in the order rootLayout, iconImage, connectProgress, separator.
     */
    public ConnectProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, ConnectProgress connectProgress2, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.iconImage = imageView;
        this.connectProgress = connectProgress2;
        this.separator = view;
    }
}
