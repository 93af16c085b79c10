package app.feature.settings;

import com.dorbetra.free.proxy.feature.settings.SettingsActivity;

import app.security.tls.ShieldRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the settings update check. Its result is shown through a coroutine in the same scope.
 */
@DebugMetadata(c = "com.dorbetra.free.proxy.feature.settings.SettingsActivity$update$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    public final SettingsActivity activity;

    public UpdateCheckCoroutine(SettingsActivity settingsActivity, Continuation<? super UpdateCheckCoroutine> dVar) {
        super(2, (Continuation) dVar);
        this.activity = settingsActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        // The scope passed to create() is kept, so invokeSuspend() can hand it to UpdateCheckCallback. Without it
        // the callback would get a null scope.
        UpdateCheckCoroutine updateCheckCoroutine = new UpdateCheckCoroutine(this.activity, (Continuation) dVar);
        updateCheckCoroutine.scope = obj;
        return (Continuation<Unit>) (Continuation) updateCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.d.b.d.a.j1(obj);
        ShieldRequest.INSTANCE.checkUpdate(new UpdateCheckCallback((CoroutineScope) this.scope, this.activity));
        return Unit.INSTANCE;
    }

    // Takes the scope straight from the first argument instead of the stored field, with the same
    // effect as invokeSuspend.
    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope g0Var = (CoroutineScope) obj;
        Continuation dVar = (Continuation) obj2;
        SettingsActivity settingsActivity = this.activity;
        if (dVar != null) {
            dVar.getContext();
        }
        Unit unit = Unit.INSTANCE;
        c.d.b.d.a.j1(unit);
        ShieldRequest.INSTANCE.checkUpdate(new UpdateCheckCallback(g0Var, settingsActivity));
        return unit;
    }
}
