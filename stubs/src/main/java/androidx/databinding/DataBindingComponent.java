// Stands in for androidx.databinding.DataBindingComponent: the (here empty) component passed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
