/*
 * Close-view handler for UpdateDialog: a click dismisses it through dismissInternal(false, false)
 * whatever getCesta returns; for value 3 the view is hidden, so users do not reach it.
 */
package app.update.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import h.s.c.j_2;

public final class UpdateDismissListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDismissListener(UpdateDialog updateDialog) {
        this.dialog = updateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment updateDialog = this.dialog;
        j_2.d(updateDialog, "this$0");
        updateDialog.dismissInternal(false, false);
    }
}
