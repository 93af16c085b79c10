package app.codec;

import h.p.d;
import h.p.k.a.c_2;
import h.p.k.a.e_2;

/**
 * Continuation state for the suspending ping call.
 */
@e_2(c = "com.dorbetra.free.proxy.utils.AppUtilsKt",
    f = "AppUtils.kt",
    l = {99},
    m = "ping")
public final class PingContinuation extends c_2 {
    public Object result;
    public int label;

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered call that it is resuming rather than starting.
        // The lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return app.util.AppUtilsKt.pingHost((String) null, this);
    }

    public PingContinuation(d<? super PingContinuation> continuation) {
        super(continuation);
    }
}
