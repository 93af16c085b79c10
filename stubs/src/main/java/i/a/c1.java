// Stand-in for kotlinx.coroutines.GlobalScope (obfuscated i.a.c1): o = the instance, with GlobalScope's context.
package i.a;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class c1 implements g0 {
    public static final c1 o = new c1();

    private c1() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return GlobalScope.INSTANCE.getCoroutineContext();
    }
}
