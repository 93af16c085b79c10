/*
 * Holds the suspended state of the pingHost call. result keeps the value delivered when the
 * coroutine resumes and label records progress. invokeSuspend stores the result, flags label and
 * re-enters pingHost with this continuation.
 */
package app.codec;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for the suspending ping call.
 */
@DebugMetadata(c = "com.dorbetra.free.proxy.utils.AppUtilsKt",
    f = "AppUtils.kt",
    l = {99},
    m = "ping")
public final class PingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so pingHost continues from the state saved in label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return app.util.AppUtilsKt.pingHost((String) null, this);
    }

    public PingContinuation(Continuation<? super PingContinuation> continuation) {
        super((Continuation) continuation);
    }
}
