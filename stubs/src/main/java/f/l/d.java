// Stands in for androidx.databinding.DataBinderMapper (obfuscated f.l.d): b/c = getDataBinder, a = collectDependencies.
package f.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class d {

    public abstract ViewDataBinding b(e_2 bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding c(e_2 bindingComponent, View[] views, int layoutId);

    public List<d> a() {
        return Collections.emptyList();
    }
}
