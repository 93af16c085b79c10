// Stand-in for R8's merge of library statics c.d.b.d.a (kotlinx launch/cancel, kotlin throwOnFailure/lazy, the view-binding root-view helper).
package c.d.b.d;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.CancellationException;

import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class a {
    private a() {
    }

    /** launch$default: bit 1 defaults the context, bit 2 the start. */
    @SuppressWarnings("unchecked")
    public static Job B0(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Job.cancel$default: bit 1 defaults the cause to null. */
    public static void t(Job job, CancellationException cause, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cause = null;
        }
        job.cancel(cause);
    }

    public static void j1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static <T> h.d<T> D0(Function0<? extends T> initializer) {
        return h.d.of(LazyKt.lazy(initializer));
    }

    /** The single child of the activity's content view. */
    public static View T(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            return content.getChildAt(0);
        }
        if (count == 0) {
            throw new IllegalStateException("Content view has no children. Provide root view explicitly");
        }
        throw new IllegalStateException("More than one child view found in Activity content view");
    }
}
