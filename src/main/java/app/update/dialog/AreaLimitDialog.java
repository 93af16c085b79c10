/*
 * Shows a non-cancellable dialog anchored to the bottom of the screen, whose two buttons both shut
 * the app down. onCreateView inflates the layout and stores its binding. onViewCreated then reads
 * that binding, blocks cancellation and attaches AreaLimitCloseListener and AreaLimitExitListener.
 * onStart sizes the window. Both listeners call exitApp, so the dialog gives no way back into the
 * app.
 */
package app.update.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.base.ActivityTracker;
import app.ui.binding.PanelBaseBinding;

import androidx.fragment.app.DialogFragment;

import h.s.c.j_2;

public final class AreaLimitDialog extends DialogFragment {
    public static final int DEFAULT_INT = 0;
    public PanelBaseBinding dataBinding;

    // Finishes every tracked activity and then terminates the process.
    public final void exitApp() {
        Iterable activities = ActivityTracker.createdActivities;
        // The loop holds the list's monitor, so code that also locks on it cannot change the list
        // during iteration.
        synchronized (activities) {
            for (Activity activity : (Iterable<Activity>) activities) {
                activity.finish();
            }
        }
        // Runs only after each activity has been asked to finish.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                // Clearing the decor background leaves only the layout's own drawing visible.
                decorView.setBackground(null);
                // 80 is Gravity.BOTTOM, so the window sits at the bottom edge of the screen.
                window.setGravity(80);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Width is 90% of the display width, truncated to int; for example 1080 px gives
                // 972 px.
                attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
                window.setAttributes(attributes);
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        j_2.d(view, "view");
        PanelBaseBinding panelBaseBinding = this.dataBinding;
        // dataBinding is set only in onCreateView; if null here, j_2.j is called and the method
        // throws.
        if (panelBaseBinding == null) {
            j_2.j("dataBinding");
            throw null;
        }
        // Both the fragment flag and the live dialog are set, so the back key and outside touches
        // do not close it.
        mCancelable = false;
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        panelBaseBinding.closeView.setOnClickListener(new AreaLimitCloseListener(this));
        panelBaseBinding.actionView.setOnClickListener(new AreaLimitExitListener(this));
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.d(layoutInflater, "inflater");
        // Inflates with the fragment's own layout inflater, creating one when none is cached,
        // rather than the passed one. attachToRoot is false because the fragment attaches the
        // returned root itself.
        ViewDataBinding inflate = DataBindingUtil.inflate((mLayoutInflater == null ? performGetLayoutInflater(null) : mLayoutInflater), com.dorbetra.free.proxy.R.layout.dialog_area_limit, viewGroup, false, null);
        j_2.c(inflate, "inflate(\n            layoutInflater, R.layout.dialog_area_limit, container, false\n        )");
        PanelBaseBinding panelBaseBinding = (PanelBaseBinding) inflate;
        this.dataBinding = panelBaseBinding;
        View view = panelBaseBinding.mRoot;
        j_2.c(view, "dataBinding.root");
        return view;
    }
}
