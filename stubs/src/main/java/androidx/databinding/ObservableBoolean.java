// Stands in for androidx.databinding.ObservableBoolean: the same class as f.l.h_2.
package androidx.databinding;

public class ObservableBoolean extends f.l.h_2 {
    public ObservableBoolean(boolean value) {
        super(value);
    }
}
