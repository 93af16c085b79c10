/*
 * Abstract base whose subclass binds a layout to the HomeViewModel held in viewModel, installed
 * through setStatus.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.start.HomeViewModel;

public abstract class StatusBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public HomeViewModel viewModel;

    public StatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setStatus(HomeViewModel homeViewModel);
}
