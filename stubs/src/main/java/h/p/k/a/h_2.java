// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated h.p.k.a.h_2), kept for the billing code: the real one, with the Java names a = create, m = invokeSuspend.
package h.p.k.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public abstract class h_2 extends SuspendLambda implements h.p.d<h.l_2> {

    protected h_2(int arity, h.p.d completion) {
        super(arity, completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }

    public h.p.d<h.l_2> a(Object value, h.p.d<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(receiver(value), h.p.d.of(completion));
    }

    /** kotlinx calls this for undispatched starts; the Java classes implement it as h.s.b.p.i. */
    public Object invoke(Object p1, Object p2) {
        return ((h.s.b.p) this).i(receiver(p1), h.p.d.of((Continuation<?>) p2));
    }

    /** The coroutine kotlinx passes as receiver is read by the Java classes as an i.a.g0. */
    private static Object receiver(Object value) {
        return value instanceof CoroutineScope ? i.a.g0.of((CoroutineScope) value) : value;
    }
}
