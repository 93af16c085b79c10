package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.browser.search.BrowserSearchViewModel;

/**
 * Base for a search screen binding that exposes the address list and the search input. Its model
 * is a BrowserSearchViewModel.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public BrowserSearchViewModel viewModel;
    public final RecyclerView addressList;
    public final EditText searchInput;
    public static final int DEFAULT_ID = 0;
    public SearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, EditText input) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = list;
        this.searchInput = input;
    }
    public abstract void setViewModel(BrowserSearchViewModel viewModel);
}
