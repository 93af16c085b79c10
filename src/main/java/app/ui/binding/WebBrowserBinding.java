/*
 * Binds the web browser screen. It maps eight view slots and wires click listeners onto the URL
 * text, close, back and forward views, turning each click into a value posted on the view model's
 * navEvent. Each ItemClickListener carries an id and calls back onItemClick, which reads viewModel
 * only when a click happens. In dirtyFlags, bit 2 means the listeners are not yet attached and bit
 * 1 means a new view model. executeBindings does view work only for bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModel;
import app.feature.browser2.BrowserViewModel;
import app.ui.click.ItemClickListener;

import com.dorbetra.free.proxy.R;

import androidx.databinding.DataBindingComponent;

public class WebBrowserBinding extends WebPageBinding3
implements ItemClickListener.ClickCallback {

    /**
     * Only slots 5 to 7 are looked up by id. Slots 1 to 4 are the views whose tags the constructor
     * clears, and slot 0 is the root, hence the size of 8.
     */
    public static final SparseIntArray ID_INDEXES;

    static {
        ID_INDEXES = new SparseIntArray();
        ID_INDEXES.put(R.id.load_progress, 5);
        ID_INDEXES.put(R.id.operates, 6);
        ID_INDEXES.put(R.id.web, 7);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Bit 2 means the click listeners are still to be attached, and bit 1 means the view model was
     * replaced. All bits are set until the constructor sets the value to 2.
     */
    public long dirtyFlags = -1;

    public WebBrowserBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, ID_INDEXES));
    }

    // The views are mapped once and handed on, as super() has to come first.
    private WebBrowserBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[3],
                (ProgressBar) bindings[5],
                (ImageView) bindings[4],
                (View) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (WebView) bindings[7]
        );

        this.backIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.forwardButton.setTag(null);
        this.closeIcon.setTag(null);
        this.urlText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // These ids are what onItemClick switches on: 1 url text, 2 close, 3 back, 4 forward.
        this.fourthClickListener = new ItemClickListener(this, 4);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.thirdClickListener = new ItemClickListener(this, 3);
        this.secondClickListener = new ItemClickListener(this, 2);
        // Only bit 2 is set, so the first executeBindings attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        B();
    }

    @Override
    public final void onItemClick(int i, View v) {
        // Each id posts a different navEvent value: 1 gives 8, 2 gives 9, 4 gives 10 and 3 gives
        // 11. A click while viewModel is null is ignored, and any other id has no effect.
        switch (i) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelOn = (viewModel != null);
                if (viewModelOn) {
                    viewModel.navEvent.postValue(8);
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelOn = (viewModel != null);
                if (viewModelOn) {
                    viewModel.navEvent.postValue(9);
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelOn = (viewModel != null);
                if (viewModelOn) {
                    viewModel.navEvent.postValue(10);
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelOn = (viewModel != null);
                if (viewModelOn) {
                    viewModel.navEvent.postValue(11);
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(BrowserViewModel data) {
        // Only bit 1 is set. executeBindings does no view work for it, because onItemClick reads
        // viewModel at click time and nothing needs rebinding.
        this.viewModel = data;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        B();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagStat;
        // The flags are read and cleared together under the lock, so a bit set concurrently by
        // setViewModel lands in this pass or the next and is never lost. For example, after
        // construction the flags are 2, and 2 & 2 attaches all four listeners. After setViewModel
        // they are 1, and 1 & 2 is 0, so only the reset happens.
        synchronized (this) {
            dirtyFlagStat = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirtyFlagStat & 2) != 0) {
            this.backIcon.setOnClickListener(this.thirdClickListener);
            
            this.forwardButton.setOnClickListener(this.fourthClickListener);
            
            this.closeIcon.setOnClickListener(this.secondClickListener);
            
            this.urlText.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Created once in the constructor and attached in executeBindings. The ids they carry follow
     * the names: first 1, second 2, third 3, fourth 4.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener fourthClickListener;
}
