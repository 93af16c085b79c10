// Stand-in for kotlin.reflect.KProperty (obfuscated h.v.f_2): the real KProperty under this name.
package h.v;

public interface f_2<V> extends kotlin.reflect.KProperty<V> {
}
