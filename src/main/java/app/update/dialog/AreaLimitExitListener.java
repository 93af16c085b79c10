/*
 * Click handler for AreaLimitDialog's action view; a click runs the dialog's exitApp, the same
 * shutdown the close view triggers.
 */
package app.update.dialog;

import android.view.View;

import h.s.c.j_2;

public final class AreaLimitExitListener implements View.OnClickListener {
    public final AreaLimitDialog dialog;

    public AreaLimitExitListener(AreaLimitDialog areaLimitDialog) {
        this.dialog = areaLimitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AreaLimitDialog areaLimitDialog = this.dialog;
        int defaultInt = AreaLimitDialog.DEFAULT_INT;
        j_2.d(areaLimitDialog, "this$0");
        areaLimitDialog.exitApp();
        throw null;
    }
}
