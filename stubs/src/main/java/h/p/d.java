// Stand-in for kotlin.coroutines.Continuation (obfuscated h.p.d), kept for the billing code: a real Continuation; T only tags the Java side's types.
package h.p;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d<T> extends Continuation<Object> {

    /** The continuation kotlinx hands in, as an h.p.d (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> d<T> of(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d) {
            return (d<T>) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new d<T>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }

            @Override
            public String toString() {
                return real.toString();
            }
        };
    }
}
