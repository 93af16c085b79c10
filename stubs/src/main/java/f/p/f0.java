// Stands in for androidx.lifecycle.ViewModelStore (obfuscated f.p.f0): the view models of one activity, by key.
package f.p;

import java.util.HashMap;
import java.util.Map;

public class f0 {
    private final Map<String, y> map = new HashMap<>();

    public final void put(String key, y viewModel) {
        y old = map.put(key, viewModel);
        if (old != null) {
            old.clear();
        }
    }

    public final y get(String key) {
        return map.get(key);
    }

    public final void clear() {
        for (y viewModel : map.values()) {
            viewModel.clear();
        }
        map.clear();
    }
}
