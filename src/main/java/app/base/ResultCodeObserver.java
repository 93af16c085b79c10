/*
 * Forwards each navEvent value from a view model to its BaseActivity's handleStatus; null values
 * are dropped, so posting null never reaches the activity.
 */
package app.base;

import androidx.lifecycle.Observer;

import h.s.c.j_2;

public final class ResultCodeObserver implements Observer {
    public final BaseActivity activity;

    public ResultCodeObserver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        Integer num = (Integer) obj;
        j_2.d(baseActivity, "this$0");
        if (num != null) {
            baseActivity.handleStatus(num.intValue());
        }
    }
}
