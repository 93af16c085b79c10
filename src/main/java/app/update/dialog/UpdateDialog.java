/*
 * Bottom-anchored dialog that shows an UpdateBean and sends the user to the store listing. The
 * bean is fixed at construction. onCreateView inflates the layout and keeps the binding, and
 * onViewCreated fills the two text views from the bean. It then attaches UpdateDismissListener to
 * the close view and UpdateStoreClickListener to the action view. When getCesta() returns 3 the
 * dialog cannot be cancelled, its close view is hidden, and the store listener leaves it open
 * after a click.
 */
package app.update.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.DialogBaseBinding;
import app.codec.PrefsKt;

import com.dorbetra.free.proxy.bean.UpdateBean;

import androidx.fragment.app.DialogFragment;

import h.s.c.j_2;

public final class UpdateDialog extends DialogFragment {
    public DialogBaseBinding dataBinding;
    public final UpdateBean updateBean;

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        Dialog dialog = this.mDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setBackground(null);
                // 80 is Gravity.BOTTOM.
                window.setGravity(80);
                WindowManager.LayoutParams attributes = window.getAttributes();
                // 90% of the display width, truncated to int; a 720 px wide screen gives 648 px.
                attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9f);
                window.setAttributes(attributes);
            }
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        j_2.d(view, "view");
        DialogBaseBinding dialogBaseBinding = this.dataBinding;
        // dataBinding is set only in onCreateView; if null here, j_2.j is called and the method
        // throws.
        if (dialogBaseBinding == null) {
            j_2.j("dataBinding");
            throw null;
        }
        dialogBaseBinding.contentView.setText(this.updateBean.getNazev());
        dialogBaseBinding.titleView.setText(this.updateBean.getInfo());
        // Only the value 3 locks the dialog; any other value leaves it cancellable with a working
        // close view.
        if (this.updateBean.getCesta() == 3) {
            mCancelable = false;
            Dialog dialog = this.mDialog;
            if (dialog != null) {
                dialog.setCancelable(false);
            }
            dialogBaseBinding.closeView.setVisibility(View.GONE);
            // Also only for value 3, the auto_updated preference is reset to false each time the
            // view is created.
            PrefsKt.putBoolean2(PrefsKt.getPreferences(), "auto_updated", false);
        }
        // Set even when the close view is hidden, so it only takes effect for getCesta values
        // other than 3.
        dialogBaseBinding.closeView.setOnClickListener(new UpdateDismissListener(this));
        dialogBaseBinding.actionView.setOnClickListener(new UpdateStoreClickListener(this));
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        j_2.d(layoutInflater, "inflater");
        // Uses the fragment's cached inflater, or creates one, instead of the passed inflater. The
        // root is not attached here because the fragment attaches the returned view.
        ViewDataBinding inflate = DataBindingUtil.inflate((mLayoutInflater == null ? performGetLayoutInflater(null) : mLayoutInflater), com.dorbetra.free.proxy.R.layout.dialog_update, viewGroup, false, null);
        j_2.c(inflate, "inflate(\n            layoutInflater, R.layout.dialog_update, container, false\n        )");
        DialogBaseBinding dialogBaseBinding = (DialogBaseBinding) inflate;
        this.dataBinding = dialogBaseBinding;
        View view = dialogBaseBinding.mRoot;
        j_2.c(view, "dataBinding.root");
        return view;
    }

    public UpdateDialog(UpdateBean updateBean) {
        j_2.d(updateBean, "updateBean");
        this.updateBean = updateBean;
    }
}
