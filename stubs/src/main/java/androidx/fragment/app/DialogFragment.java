// Stands in for androidx.fragment.app.DialogFragment: shows its view in an android.app.Dialog on the host activity.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class DialogFragment {
    protected Dialog mDialog;
    protected boolean mCancelable = true;
    protected LayoutInflater mLayoutInflater;

    private FragmentActivity host;
    private boolean dismissed;
    private final LifecycleEventObserver hostObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START && mDialog == null) {
                showDialog();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                dismissInternal(true, false);
            }
        }
    };

    public DialogFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    /** Shows the dialog. */
    public void onStart() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    /** Makes the dialog (onCreateDialog) and returns an inflater for it. */
    public LayoutInflater performGetLayoutInflater(Bundle savedInstanceState) {
        if (mDialog == null) {
            // A plain Dialog on the host with its default theme; the library builds the dialog
            // through onCreateDialog with the fragment's theme.
            mDialog = new Dialog(host);
        }
        mLayoutInflater = LayoutInflater.from(mDialog.getContext());
        return mLayoutInflater;
    }

    /** requireContext().getResources(). */
    public final Resources getResources() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.getResources();
    }

    public Context getContext() {
        return host;
    }

    /** Attaches to the host and shows once the host is started. */
    public void show(FragmentManager manager, String tag) {
        // The tag is ignored and no fragment transaction is committed; the dialog appears when the
        // host reaches ON_START, at once if it already has, because addObserver replays the missed
        // events.
        host = manager.getHost();
        dismissed = false;
        host.getLifecycle().addObserver(hostObserver);
    }

    /** What dismiss() does. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null && !fromOnDismiss) {
            mDialog.dismiss();
        }
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
    }

    private void showDialog() {
        LayoutInflater inflater = mLayoutInflater == null ? performGetLayoutInflater(null) : mLayoutInflater;
        View view = onCreateView(inflater, null, null);
        if (view != null) {
            mDialog.setContentView(view);
        }
        mDialog.setCancelable(mCancelable);
        mDialog.setOnDismissListener(dialog -> dismissInternal(true, true));
        onViewCreated(view, null);
        onStart();
    }
}
