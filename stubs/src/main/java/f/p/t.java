// Stands in for androidx.lifecycle.OnLifecycleEvent (obfuscated f.p.t): marks a method run on a lifecycle event.
package f.p;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface t {
    f_2.a value();
}
