package app.feature.settings;

import com.dorbetra.free.proxy.feature.settings.SettingsActivity;

import app.security.tls.ShieldRequest;

import h.l_2;
import h.p.d;
import h.p.k.a.e_2;
import h.p.k.a.h_2;
import h.s.b.p;

import i.a.g0;

/**
 * Runs the settings update check. Its result is shown through a coroutine in the same scope.
 */
@e_2(c = "com.dorbetra.free.proxy.feature.settings.SettingsActivity$update$1", f = "SettingsActivity.kt", l = {}, m = "invokeSuspend")
public final class UpdateCheckCoroutine extends h_2 implements p {

    public Object scope;
    public final SettingsActivity activity;

    public UpdateCheckCoroutine(SettingsActivity settingsActivity, d<? super UpdateCheckCoroutine> dVar) {
        super(2, (d) dVar);
        this.activity = settingsActivity;
    }

    @Override
    public final d<l_2> a(Object obj, d<?> dVar) {
        // The scope passed to a() is kept, so m() can hand it to UpdateCheckCallback. Without it
        // the callback would get a null scope.
        UpdateCheckCoroutine updateCheckCoroutine = new UpdateCheckCoroutine(this.activity, (d) dVar);
        updateCheckCoroutine.scope = obj;
        return (d<l_2>) (d) updateCheckCoroutine;
    }

    @Override
    public final Object m(Object obj) {
        c.d.b.d.a.j1(obj);
        ShieldRequest.INSTANCE.checkUpdate(new UpdateCheckCallback((g0) this.scope, this.activity));
        return l_2.a;
    }

    // Takes the scope straight from the first argument instead of the stored field, with the same
    // effect as m.
    @Override // h.s.b.p
    public Object i(Object obj, Object obj2) {
        g0 g0Var = (g0) obj;
        d dVar = (d) obj2;
        SettingsActivity settingsActivity = this.activity;
        if (dVar != null) {
            dVar.getContext();
        }
        l_2 unit = l_2.a;
        c.d.b.d.a.j1(unit);
        ShieldRequest.INSTANCE.checkUpdate(new UpdateCheckCallback(g0Var, settingsActivity));
        return unit;
    }
}
