// Stands in for androidx.databinding.ObservableField (obfuscated f.l.i_2): p = the value, i = set.
package f.l;

import androidx.databinding.BaseObservable;

public class i_2<T> extends BaseObservable {
    /** mValue. */
    public T p;

    public i_2(T value) {
        p = value;
    }

    public void set(T value) {
        if (value != p) {
            p = value;
            notifyChange();
        }
    }

    /** set. */
    public void i(T value) {
        set(value);
    }
}
