package app.feature.home;

import h.l_2;
import h.p.d;
import h.p.k.a.e_2;
import h.p.k.a.h_2;
import h.s.b.p;

import app.security.tls.ShieldRequest;

/**
 * Starts an update check whose result goes to CheckVersionCallback.
 */
@e_2(c = "com.dorbetra.free.proxy.feature.home.HomeViewModel$checkVersion$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class CheckVersionCoroutine extends h_2 implements p {

    public CheckVersionCoroutine(d<? super CheckVersionCoroutine> dVar) {
        super(2, (d) dVar);
    }

    @Override
    public final d<l_2> a(Object obj, d<?> dVar) {
        return (d<l_2>) (d) new CheckVersionCoroutine((d) dVar);
    }

    // Never suspends, so the whole body runs on the first resume.
    @Override
    public final Object m(Object obj) {
        c.d.b.d.a.j1(obj);
        ShieldRequest.INSTANCE.checkUpdate(CheckVersionCallback.INSTANCE);
        return l_2.a;
    }

    // Repeats the body of m directly instead of creating a new instance. Any change must be made
    // in both methods.
    @Override // h.s.b.p
    public Object i(Object obj, Object obj2) {
        d dVar = (d) obj2;
        if (dVar != null) {
            dVar.getContext();
        }
        l_2 unit = l_2.a;
        c.d.b.d.a.j1(unit);
        ShieldRequest.INSTANCE.checkUpdate(CheckVersionCallback.INSTANCE);
        return unit;
    }
}
