// Stands in for androidx.fragment.app.FragmentManager: only the host activity that dialog fragments show on.
package androidx.fragment.app;

public class FragmentManager {
    private final FragmentActivity host;

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    public FragmentActivity getHost() {
        return host;
    }
}
