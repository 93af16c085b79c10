/*
 * Watches the shared API status LiveData for one activity and, when status 200022 arrives, resets
 * that status and shows an AreaLimitDialog through the activity's fragment manager.
 */
package app.base;

import app.codec.ApiRequestKt;
import app.update.dialog.AreaLimitDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import h.s.c.j_2;

public final class AreaLimitObserver implements Observer {
    public final BaseActivity activity;

    public AreaLimitObserver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FragmentActivity pVar = this.activity;
        Integer num = (Integer) obj;
        j_2.d(pVar, "this$0");
        if (num != null && num.intValue() == 200022) {
            // Setting -1 stops LiveData from handing 200022 again to an observer that starts
            // later, which would open the dialog a second time.
            ApiRequestKt.statusLiveData.setValue(-1);
            new AreaLimitDialog().show(pVar.getSupportFragmentManager(), "AreaLimitDialog");
        }
    }
}
