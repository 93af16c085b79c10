// Stands in for androidx.databinding.DataBindingComponent (obfuscated f.l.e_2).
package f.l;

public interface e_2 extends androidx.databinding.DataBindingComponent {
}
