// Stands in for androidx.lifecycle.ViewModelStore (obfuscated f.p.f0): the view models of one activity, by key.
package f.p;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

public class f0 {
    private final Map<String, ViewModel> map = new HashMap<>();

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null) {
            old.clear();
        }
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (ViewModel viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
