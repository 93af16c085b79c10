// Stands in for androidx.databinding.ObservableInt: the same class as f.l.j_2.
package androidx.databinding;

public class ObservableInt extends f.l.j_2 {
    public ObservableInt(int value) {
        super(value);
    }
}
