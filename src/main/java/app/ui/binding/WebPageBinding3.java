package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.feature.browser2.BrowserViewModel;

/**
 * Abstract holder of the browser page's views. A subclass supplies setViewModel, whose BrowserViewModel is
 * kept in viewModel.
 */
public abstract class WebPageBinding3 extends ViewDataBinding {
    public static final int NONE;
    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final ProgressBar progressBar;
    public final View overlay;
    public final ImageView forwardButton;
    public final TextView urlText;
    public final WebView webView;
    public BrowserViewModel viewModel;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(BrowserViewModel smartWallViewModel);

    /**
     * Parameter order differs from field order: backIcon, progressBar, forwardButton, overlay,
     * closeIcon, urlText, webView. Callers must pass views in this sequence.
     */
    public WebPageBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ProgressBar progressBar, ImageView imageView2, View view, ImageView imageView3, TextView textView, WebView webView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = imageView;
        this.progressBar = progressBar;
        this.forwardButton = imageView2;
        this.overlay = view;
        this.closeIcon = imageView3;
        this.urlText = textView;
        this.webView = webView2;
    }
}
