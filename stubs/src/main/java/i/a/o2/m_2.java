// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader (obfuscated i.a.o2.m_2): c_4 = Dispatchers.Main.
package i.a.o2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    public static final MainCoroutineDispatcher c_4 = Dispatchers.getMain();

    private m_2() {
    }
}
