// Stand-in for kotlin.Lazy (obfuscated h.d): the real Lazy under this name.
package h;

public interface d<T> extends kotlin.Lazy<T> {

    static <T> d<T> of(kotlin.Lazy<T> lazy) {
        if (lazy instanceof d) {
            return (d<T>) lazy;
        }
        // The wrapper delegates to lazy but is not equal to it.
        return new d<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
