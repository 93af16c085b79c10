// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated h.p.k.a.c_2): the real one, with m = invokeSuspend.
package h.p.k.a;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements h.p.d<Object> {

    protected c_2(h.p.d completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
