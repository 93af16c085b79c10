/*
 * Coroutine that reports an update check's outcome on the settings screen. A null UpdateBean means
 * no newer version, so a short "This is already the latest version" message is shown. Otherwise an
 * UpdateDialog opens through the activity's support fragment manager with the tag "UpdateDialog".
 * The bean and activity are final fields that create() copies into each new instance, so every run
 * acts on the same result and screen.
 */
package app.feature.settings;

import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;

import app.base.BaseActivity;
import app.update.dialog.UpdateDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dorbetra.free.proxy.feature.settings.SettingsActivity$update$1$1$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UpdateBean bean;
    public final SettingsActivity activity;

    public UpdateDialogCoroutine(UpdateBean updateBean, SettingsActivity settingsActivity, Continuation<? super UpdateDialogCoroutine> dVar) {
        super(2, (Continuation) dVar);
        this.bean = updateBean;
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        // create() ignores its scope argument; only the bean, the activity and the new
        // continuation carry over.
        return (Continuation<Unit>) (Continuation) new UpdateDialogCoroutine(this.bean, this.activity, (Continuation) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.d.b.d.a.j1(obj);
        UpdateBean updateBean = this.bean;
        SettingsActivity settingsActivity = this.activity;
        // Null is the only case that gives the message; any non-null bean opens the dialog,
        // whatever its contents.
        if (updateBean == null) {
            BaseActivity.showMsg$default(settingsActivity, "This is already the latest version", 0, 2, null);
        } else {
            new UpdateDialog(updateBean).show(settingsActivity.getSupportFragmentManager(), "UpdateDialog");
        }
        return Unit.INSTANCE;
    }

    // Repeats the body of invokeSuspend directly without creating a new instance. Keep both methods in step.
    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation dVar = (Continuation) obj2;
        UpdateBean updateBean = this.bean;
        SettingsActivity settingsActivity = this.activity;
        if (dVar != null) {
            dVar.getContext();
        }
        Unit unit = Unit.INSTANCE;
        c.d.b.d.a.j1(unit);
        if (updateBean == null) {
            BaseActivity.showMsg$default(settingsActivity, "This is already the latest version", 0, 2, null);
        } else {
            new UpdateDialog(updateBean).show(settingsActivity.getSupportFragmentManager(), "UpdateDialog");
        }
        return unit;
    }
}
