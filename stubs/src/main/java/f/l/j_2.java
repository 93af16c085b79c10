// Stands in for androidx.databinding.ObservableInt (obfuscated f.l.j_2): p = the value, i = set.
package f.l;

import androidx.databinding.BaseObservable;

public class j_2 extends BaseObservable {
    /** mValue. */
    public int p;

    public j_2(int value) {
        p = value;
    }

    public int get() {
        return p;
    }

    public void set(int value) {
        if (value != p) {
            p = value;
            notifyChange();
        }
    }

    /** set. */
    public void i(int value) {
        set(value);
    }
}
