/*
 * Coroutine body that starts the update check by passing CheckVersionCallback.INSTANCE to
 * ShieldRequest.checkUpdate, so a found update flows on to App.updateEvent. It keeps no state, so
 * create() only builds a fresh instance around the new continuation. Both invokeSuspend and the
 * direct invoke path make that same single call and then return Unit.
 */
package app.feature.home;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.security.tls.ShieldRequest;

@DebugMetadata(c = "com.dorbetra.free.proxy.feature.home.HomeViewModel$checkVersion$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckVersionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public CheckVersionCoroutine(Continuation<? super CheckVersionCoroutine> dVar) {
        super(2, (Continuation) dVar);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new CheckVersionCoroutine((Continuation) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.d.b.d.a.j1(obj);
        // No result comes back from this call; whatever the check finds reaches callers only
        // through the callback.
        ShieldRequest.INSTANCE.checkUpdate(CheckVersionCallback.INSTANCE);
        return Unit.INSTANCE;
    }

    // Repeats the body of invokeSuspend directly instead of creating a new instance. Any change must be made
    // in both methods.
    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation dVar = (Continuation) obj2;
        if (dVar != null) {
            dVar.getContext();
        }
        Unit unit = Unit.INSTANCE;
        c.d.b.d.a.j1(unit);
        ShieldRequest.INSTANCE.checkUpdate(CheckVersionCallback.INSTANCE);
        return unit;
    }
}
