// Stand-in for kotlin.coroutines.jvm.internal.DebugMetadata (obfuscated h.p.k.a.e_2), kept for the billing code; same element names.
package h.p.k.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kotlin's DebugMetadata also declares v, n, s and i.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    String f() default "";

    int[] l() default {};

    String m() default "";

    String c() default "";
}
