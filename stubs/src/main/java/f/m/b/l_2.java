// Stands in for androidx.fragment.app.DialogFragment (obfuscated f.m.b.l_2): shows its view in an android.app.Dialog on the host activity.
package f.m.b;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class l_2 {
    /** mDialog. */
    protected Dialog t0;
    /** mCancelable. */
    protected boolean o0 = true;
    /** mLayoutInflater. */
    protected LayoutInflater a0_2;

    private FragmentActivity host;
    private boolean dismissed;
    private final LifecycleEventObserver hostObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START && t0 == null) {
                showDialog();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                B0(true, false);
            }
        }
    };

    public l_2() {
    }

    /** onCreateView. */
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onViewCreated. */
    public void h0(View view, Bundle savedInstanceState) {
    }

    /** onStart: shows the dialog. */
    public void f0() {
        if (t0 != null) {
            t0.show();
        }
    }

    /** performGetLayoutInflater: makes the dialog (onCreateDialog) and returns an inflater for it. */
    public LayoutInflater l0(Bundle savedInstanceState) {
        if (t0 == null) {
            t0 = new Dialog(host);
        }
        a0_2 = LayoutInflater.from(t0.getContext());
        return a0_2;
    }

    /** getResources (requireContext().getResources()). */
    public final Resources y() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host.getResources();
    }

    /** getContext. */
    public Context k() {
        return host;
    }

    /** show: attaches to the host and shows once the host is started. */
    public void E0(FragmentManager manager, String tag) {
        host = manager.getHost();
        dismissed = false;
        host.getLifecycle().addObserver(hostObserver);
    }

    /** dismissInternal (dismiss). */
    public void B0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (t0 != null && !fromOnDismiss) {
            t0.dismiss();
        }
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
    }

    private void showDialog() {
        LayoutInflater inflater = a0_2 == null ? l0(null) : a0_2;
        View view = Q(inflater, null, null);
        if (view != null) {
            t0.setContentView(view);
        }
        t0.setCancelable(o0);
        t0.setOnDismissListener(dialog -> B0(true, true));
        h0(view, null);
        f0();
    }
}
