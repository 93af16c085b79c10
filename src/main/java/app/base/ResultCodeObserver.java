package app.base;

import f.p.s;

import h.s.c.j_2;

/**
 * Passes each non-null Integer to the activity's handleStatus. Null is dropped, and a non-Integer
 * value fails the cast.
 */
public final class ResultCodeObserver implements s {
    public final BaseActivity activity;

    public ResultCodeObserver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // s
    public final void a(Object obj) {
        BaseActivity baseActivity = this.activity;
        Integer num = (Integer) obj;
        j_2.d(baseActivity, "this$0");
        if (num != null) {
            baseActivity.handleStatus(num.intValue());
        }
    }
}
