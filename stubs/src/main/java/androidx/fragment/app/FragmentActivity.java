// Stands in for androidx.fragment.app.FragmentActivity: a ComponentActivity with a fragment manager for its dialog fragments.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
    private FragmentManager fragments;

    public FragmentManager getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }
}
