package app.base;

import android.widget.Toast;

import h.l_2;
import h.p.k.a.h_2;
import h.s.b.p;

@h.p.k.a.e_2(c = "com.dorbetra.free.proxy.core.BaseViewModel$showMsg$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewModelToastTask extends h_2 implements p {
    public final String msg;
    public final int time;
    public final BaseViewModel viewModel;

    public ViewModelToastTask(BaseViewModel baseViewModel, String str, int i2, h.p.d<? super ViewModelToastTask> dVar) {
        super(2, (h.p.d) dVar);
        this.viewModel = baseViewModel;
        this.msg = str;
        this.time = i2;
    }

    public ViewModelToastTask(BaseViewModel baseViewModel, String str, int i2) {
        this(baseViewModel, str, i2, null);
    }

    /** Shows the toast at once, on the caller's thread. */
    public final void run() {
        m(l_2.a);
    }

    @Override
    public final h.p.d<l_2> a(Object obj, h.p.d<?> dVar) {
        return (h.p.d<l_2>) (h.p.d) new ViewModelToastTask(this.viewModel, this.msg, this.time, (h.p.d) dVar);
    }

    @Override // h.s.b.p
    public Object i(Object obj, Object obj2) {
        h.p.d continuation = (h.p.d) obj2;
        if (continuation != null) {
            continuation.getContext();
        }
        l_2 unit = l_2.a;
        c.d.b.d.a.j1(unit);
        Toast.makeText(this.viewModel.application, this.msg, this.time).show();
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        c.d.b.d.a.j1(obj);
        Toast.makeText(this.viewModel.application, this.msg, this.time).show();
        return l_2.a;
    }
}
