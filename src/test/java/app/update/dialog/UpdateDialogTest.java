/*
 * Shows UpdateDialog over a SettingsActivity, using UpdateBean values that differ only in cesta,
 * and checks how its buttons behave. With cesta 2 the dialog is cancelable, the update button
 * opens the store app and closes the dialog, and the close button dismisses it. With cesta 3 the
 * dialog cannot be cancelled, close is hidden, and update leaves it showing. The show helper
 * builds the host, shows the dialog through the fragment manager, and returns the latest dialog
 * after one idle step.
 */
package app.update.dialog;

import static app.base.ScreenTestSupport.idleSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import app.codec.PrefsKt;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.bean.UpdateBean;
import com.dorbetra.free.proxy.feature.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    /**
     * Kept so that tests can reach the host's package manager and the activities it started.
     */
    private SettingsActivity host;

    private Dialog show(int cesta) throws Exception {
        host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        new UpdateDialog(new UpdateBean(false, cesta, "What is new", "Update", "1.0.6")).show(host.getSupportFragmentManager(), "UpdateDialog");
        // The fragment transaction runs asynchronously; one idle step lets the dialog appear.
        idleSteps(1);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test public void storeButtonOpensStoreAppAndCloses() throws Exception {
        Dialog d = show(2);
        assertTrue(shadowOf(d).isCancelable());
        // Registering a resolver for this exact intent makes it resolve to the store package, so
        // the click has an app to start.
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorbetra.free.proxy")).setPackage("com.android.vending");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.android.vending";
        app.activityInfo.name = "Store";
        shadowOf(host.getPackageManager()).addResolveInfoForIntent(store, app);
        d.findViewById(R.id.update).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("market://details?id=com.dorbetra.free.proxy", opened.getDataString());
        assertEquals("com.android.vending", opened.getPackage());
        assertFalse(d.isShowing());
    }

    @Test public void closeButtonDismisses() throws Exception {
        Dialog d = show(2);
        d.findViewById(R.id.close).performClick();
        assertFalse(d.isShowing());
    }

    // cesta 3: no close button, no back key, and the store button leaves the dialog up.
    @Test public void forcedUpdateCannotBeDismissed() throws Exception {
        // auto_updated is set to true first, so the assertion below can show that displaying a
        // cesta 3 dialog clears it.
        PrefsKt.putBoolean2(PrefsKt.getPreferences(), "auto_updated", true);
        Dialog d = show(3);
        assertFalse(shadowOf(d).isCancelable());
        assertEquals(View.GONE, d.findViewById(R.id.close).getVisibility());
        assertFalse(PrefsKt.getBoolean(PrefsKt.getPreferences(), "auto_updated", true));
        d.findViewById(R.id.update).performClick();
        assertTrue(d.isShowing());
    }
}
