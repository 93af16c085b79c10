// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (obfuscated h.s.c.n): the real one, typed as h.v.f_2.
package h.s.c;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KDeclarationContainer;

public class n extends PropertyReference1Impl implements h.v.f_2 {

    public n(KDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
