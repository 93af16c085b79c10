/*
 * Click handler for AreaLimitDialog's close view: a click calls the dialog's exitApp, which
 * finishes every tracked activity and then ends the process.
 */
package app.update.dialog;

import android.view.View;

import h.s.c.j_2;

public final class AreaLimitCloseListener implements View.OnClickListener {
    public final AreaLimitDialog dialog;

    public AreaLimitCloseListener(AreaLimitDialog areaLimitDialog) {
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
