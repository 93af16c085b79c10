// Stands in for androidx.fragment.app.FragmentActivity (obfuscated f.m.b.p): q = getSupportFragmentManager.
package f.m.b;

import androidx.fragment.app.FragmentManager;

public class p extends androidx.activity.ComponentActivity {
    private FragmentManager fragments;

    /** getSupportFragmentManager. */
    public FragmentManager q() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }
}
