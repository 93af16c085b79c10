/*
 * Abstract base for a settings layout with four button views, which the subclass constructor hands
 * in and which are exposed as final fields, plus the SettingsViewModel that setViewModel installs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feature.settings.SettingsViewModel;

public abstract class ButtonGroupBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    /**
     * The four views map in argument order to buttonOne, buttonTwo, buttonThree and buttonFour.
     */
    public ButtonGroupBinding(Object bindingComponent, View root, int localFieldCount, View first, View second, View third, View fourth) {
        super(bindingComponent, root, localFieldCount);
        this.buttonOne = first;
        this.buttonTwo = second;
        this.buttonThree = third;
        this.buttonFour = fourth;
    }
    public final View buttonOne;
    public final View buttonThree;
    public final View buttonTwo;
    public final View buttonFour;
    public SettingsViewModel viewModel;
    public abstract void setViewModel(SettingsViewModel viewModel);
}
