// Stand-in for the third-party "mods" UI loader the VPN screen calls: shows nothing.
package pmt.mods.ui;

import android.app.Activity;

public final class UiLoader {
    public static void loadExternalUi(Activity activity) {
    }
}
