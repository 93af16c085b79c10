package app.feature.settings;

import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;

import app.base.BaseActivity;
import app.update.dialog.UpdateDialog;

import h.l_2;
import h.p.d;
import h.p.k.a.e_2;
import h.p.k.a.h_2;
import h.s.b.p;

/**
 * Shows the result of a settings update check: a toast when there is no update, the dialog
 * otherwise.
 */
@e_2(c = "com.dorbetra.free.proxy.feature.settings.SettingsActivity$update$1$1$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDialogCoroutine extends h_2 implements p {

    public final UpdateBean bean;
    public final SettingsActivity activity;

    public UpdateDialogCoroutine(UpdateBean updateBean, SettingsActivity settingsActivity, d<? super UpdateDialogCoroutine> dVar) {
        super(2, (d) dVar);
        this.bean = updateBean;
        this.activity = settingsActivity;
    }

    @Override
    public final d<l_2> a(Object obj, d<?> dVar) {
        return (d<l_2>) (d) new UpdateDialogCoroutine(this.bean, this.activity, (d) dVar);
    }

    // Never suspends, so the whole body runs on the first resume.
    @Override
    public final Object m(Object obj) {
        c.d.b.d.a.j1(obj);
        UpdateBean updateBean = this.bean;
        SettingsActivity settingsActivity = this.activity;
        // A null bean from UpdateCheckCallback means "no update" and produces the toast instead of
        // the dialog. The dialog uses the same "UpdateDialog" tag as the home screen.
        if (updateBean == null) {
            BaseActivity.showMsg$default(settingsActivity, "This is already the latest version", 0, 2, null);
        } else {
            new UpdateDialog(updateBean).show(settingsActivity.getSupportFragmentManager(), "UpdateDialog");
        }
        return l_2.a;
    }

    // Repeats the body of m directly without creating a new instance. Keep both methods in step.
    @Override // h.s.b.p
    public Object i(Object obj, Object obj2) {
        d dVar = (d) obj2;
        UpdateBean updateBean = this.bean;
        SettingsActivity settingsActivity = this.activity;
        if (dVar != null) {
            dVar.getContext();
        }
        l_2 unit = l_2.a;
        c.d.b.d.a.j1(unit);
        if (updateBean == null) {
            BaseActivity.showMsg$default(settingsActivity, "This is already the latest version", 0, 2, null);
        } else {
            new UpdateDialog(updateBean).show(settingsActivity.getSupportFragmentManager(), "UpdateDialog");
        }
        return unit;
    }
}
