// Stands in for androidx.databinding.ObservableBoolean (obfuscated f.l.h_2): p = the value, i = set.
package f.l;

import androidx.databinding.BaseObservable;

public class h_2 extends BaseObservable {
    /** mValue. */
    public boolean p;

    public h_2(boolean value) {
        p = value;
    }

    public h_2() {
    }

    public boolean get() {
        return p;
    }

    public void set(boolean value) {
        if (value != p) {
            p = value;
            notifyChange();
        }
    }

    /** set. */
    public void i(boolean value) {
        set(value);
    }
}
