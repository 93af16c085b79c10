// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated i.a.p0): a = the instance, d = Dispatchers.IO.
package i.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class p0 {
    public static final p0 a = new p0();
    public static final CoroutineDispatcher d = Dispatchers.getIO();

    private p0() {
    }
}
