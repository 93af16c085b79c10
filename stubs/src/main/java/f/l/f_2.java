// Stands in for androidx.databinding.DataBindingUtil (obfuscated f.l.f_2): a = the mapper, b = inflate.
package f.l;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class f_2 {
    /** sMapper. */
    public static final d a = new androidx.databinding.DataBinderMapperImpl();

    /** inflate: inflates the layout and binds its root. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T b(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, e_2 bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return (T) a.b(bindingComponent, root, layoutId);
    }
}
