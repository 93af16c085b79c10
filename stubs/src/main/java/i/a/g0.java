// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated i.a.g0), kept for the billing code: the real CoroutineScope under this name.
package i.a;

import kotlinx.coroutines.CoroutineScope;

public interface g0 extends CoroutineScope {

    /** The scope as an i.a.g0 (itself when it already is one). */
    static g0 of(CoroutineScope scope) {
        if (scope == null || scope instanceof g0) {
            return (g0) scope;
        }
        return scope::getCoroutineContext;
    }
}
