package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.browser.search.SearchFragment;

/**
 * Base for a search screen binding that exposes the address list and the search input. Its model
 * is a SearchFragment.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public SearchFragment viewModel;
    public final RecyclerView addressList;
    public final EditText searchInput;
    public static final int DEFAULT_ID = 0;
    public SearchBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list, EditText input) {
        super(bindingComponent, root, localFieldCount);
        this.addressList = list;
        this.searchInput = input;
    }
    public abstract void setViewModel(SearchFragment viewModel);
}
