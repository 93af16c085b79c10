/*
 * Coroutine body that shows a toast from a view model, using the view model's application as the
 * context so no activity is referenced. invoke and invokeSuspend both show the same toast. create
 * produces a fresh copy bound to a new continuation. run calls invokeSuspend directly, with no
 * coroutine machinery at all.
 */
package app.base;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.dorbetra.free.proxy.core.BaseViewModel$showMsg$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewModelToastTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // msg is the toast text and time its Toast duration: 0 for short, 1 for long.
    public final String msg;
    public final int time;
    public final BaseViewModel viewModel;

    public ViewModelToastTask(BaseViewModel baseViewModel, String str, int i2, Continuation<? super ViewModelToastTask> dVar) {
        super(2, (Continuation) dVar);
        this.viewModel = baseViewModel;
        this.msg = str;
        this.time = i2;
    }

    // Builds the task with a null continuation, which is enough for run since it never resumes
    // anything.
    public ViewModelToastTask(BaseViewModel baseViewModel, String str, int i2) {
        this(baseViewModel, str, i2, null);
    }

    /** Shows the toast at once, on the caller's thread. */
    public final void run() {
        invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> dVar) {
        return (Continuation<Unit>) (Continuation) new ViewModelToastTask(this.viewModel, this.msg, this.time, (Continuation) dVar);
    }

    @Override // Function2
    public Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        c.d.b.d.a.j1(unit);
        Toast.makeText(this.viewModel.application, this.msg, this.time).show();
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c.d.b.d.a.j1(obj);
        Toast.makeText(this.viewModel.application, this.msg, this.time).show();
        return Unit.INSTANCE;
    }
}
