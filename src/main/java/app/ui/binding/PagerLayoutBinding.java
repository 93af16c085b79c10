/*
 * Holds the pager layout's views and the current SubscribeViewModel for a subclass that fills and
 * styles them. The views form a pager, three icons and three rows, each row a clickable view
 * followed by two text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.subscribe.SubscribeViewModel;

/**
 * Abstract holder of the pager layout's views. A subclass supplies setViewModel and the update logic that
 * reads viewModel.
 */
public abstract class PagerLayoutBinding extends ViewDataBinding {
    public static final int NONE;
    /**
     * With titleView and subtitleView, forms the row that the subclass styles from loading.
     */
    public final View divider;
    public final AppCompatImageView endIcon;
    /**
     * With footerText and footerValue, forms the row that the subclass styles from connected.
     */
    public final View footerSeparator;
    public final TextView footerText;
    public final TextView footerValue;
    public final AppCompatImageView leftIcon;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final ViewPager2 pager;
    /**
     * Null until the subclass's setViewModel runs.
     */
    public SubscribeViewModel viewModel;
    /**
     * With labelOne and labelTwo, forms the row that the subclass styles from failed.
     */
    public final View separatorView;
    public final TextView subtitleView;
    public final AppCompatImageView startIcon;
    public final TextView titleView;

    static {
        NONE = 0;
    }

    public abstract void setViewModel(SubscribeViewModel subscribeViewModel);

    /**
     * Parameters arrive in the order pager, leftIcon, divider, titleView, subtitleView, startIcon,
     * endIcon, separatorView, labelOne, labelTwo, footerSeparator, footerText, footerValue.
     */
    public PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 viewPager2, AppCompatImageView appCompatImageView, View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, View view2, TextView textView3, TextView textView4, View view3, TextView textView5, TextView textView6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = viewPager2;
        this.leftIcon = appCompatImageView;
        this.divider = view;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.startIcon = appCompatImageView2;
        this.endIcon = appCompatImageView3;
        this.separatorView = view2;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.footerSeparator = view3;
        this.footerText = textView5;
        this.footerValue = textView6;
    }
}
