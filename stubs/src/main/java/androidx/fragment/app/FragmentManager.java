// Stands in for androidx.fragment.app.FragmentManager: only the host activity that dialog fragments show on.
package androidx.fragment.app;

public class FragmentManager {
    private final f.m.b.p host;

    public FragmentManager(f.m.b.p host) {
        this.host = host;
    }

    public f.m.b.p getHost() {
        return host;
    }
}
