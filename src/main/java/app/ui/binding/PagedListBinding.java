/*
 * Binding contract for a paged address list screen backed by a BrowserHomeViewModel: it keeps the
 * list, back button, operations area and home button as fields and leaves setViewModel to the
 * implementing subclass. The constructor takes the layout's views, including page buttons and
 * title, in the order the subclass passes them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.browser.home.BrowserHomeViewModel;

public abstract class PagedListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final RecyclerView addressList;
    public final ImageView backButton;
    public final View operatesView;
    public final TextView homeButton;
    public BrowserHomeViewModel viewModel;

    public abstract void setViewModel(BrowserHomeViewModel viewModel);

    public PagedListBinding(Object object, View view, int editTextIndex,
                            RecyclerView addressList, ImageView backButton,
                            ImageView homePage,
                            ImageView nextPage, View operates,
                            ImageView prePage,
                            TextView homeButton, TextView title) {
        super(object, view, editTextIndex);

        this.addressList = addressList;
        this.backButton = backButton;
        this.operatesView = operates;
        this.homeButton = homeButton;
    }

}
