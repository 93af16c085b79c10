// Stand-in for kotlin.jvm.internal.Reflection (obfuscated h.s.c.s): a = the reflection factory, a(Class) = getOrCreateKotlinClass.
package h.s.c;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class s {
    /**
     * Always the plain factory, unlike Reflection, which prefers kotlin-reflect's.
     */
    public static final ReflectionFactory a = new ReflectionFactory();

    private s() {
    }

    @SuppressWarnings("unchecked")
    public static <T> KClass<T> a(Class<T> cls) {
        return (KClass<T>) Reflection.getOrCreateKotlinClass(cls);
    }
}
