// Stands in for androidx.databinding.ObservableField: the same class as f.l.i_2.
package androidx.databinding;

public class ObservableField<T> extends f.l.i_2<T> {
    public ObservableField(T value) {
        super(value);
    }
}
