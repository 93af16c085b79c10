/*
 * Checks the settings screen against ApiServer, which runs for the whole class. The entries are
 * plain buttons: buttonOne opens privacy, buttonTwo rates, buttonThree shares, buttonFour checks
 * for updates and iconView goes back. The update check answers with a dialog, or with a toast when
 * the latest version served matches the installed one.
 */
package com.dorbetra.free.proxy.feature.settings;

import static app.base.ScreenTestSupport.apiData;
import static app.base.ScreenTestSupport.idleSteps;
import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import app.ui.binding.ButtonsBinding;
import com.dorbetra.free.proxy.R;
import com.dorbetra.free.proxy.feature.privacy.PrivacyActivity;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SettingsScreenTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }
    /**
     * apiData is called with null after every test. upToDateShowsToastAndNoDialog sets its own
     * version.json reply, while versionLabelAndUpdateEntryOpensUpdateDialog expects a newer
     * version, so that reply must not remain for later tests.
     */
    @After public void data() throws Exception { apiData((String[]) null); }

    @Test public void versionLabelAndUpdateEntryOpensUpdateDialog() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ButtonsBinding b = (ButtonsBinding) a.getBinding();
        assertEquals("V1.0.5", b.titleText.getText().toString());
        b.buttonFour.performClick();
        // The dialog only appears after the version reply, so the test waits on a condition rather
        // than idling a fixed number of steps.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("New version available", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
    }

    @Test public void upToDateShowsToastAndNoDialog() throws Exception {
        // A latest of 1.0.5 equals the installed version shown as V1.0.5, so no update is offered:
        // a toast is expected and no dialog at all.
        apiData("version.json", "{\"latest\":\"1.0.5\",\"minimum\":\"1.0.0\",\"nazev\":\"n\",\"info\":\"i\"}");
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((ButtonsBinding) a.getBinding()).buttonFour.performClick();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This is already the latest version", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test public void privacyShareRateAndBackEntries() throws Exception {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ButtonsBinding b = (ButtonsBinding) a.getBinding();
        ShadowActivity s = shadowOf(a);
        b.buttonOne.performClick();
        idleSteps(1);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent from its own click.
        assertEquals(PrivacyActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
        b.buttonThree.performClick();
        idleSteps(1);
        // The share entry starts a chooser-style intent; the actual share intent sits in its
        // EXTRA_INTENT and carries the store page link as its text.
        Intent share = s.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.dorbetra.free.proxy", share.getStringExtra(Intent.EXTRA_TEXT));
        b.buttonTwo.performClick();
        idleSteps(1);
        assertEquals("market://details?id=com.dorbetra.free.proxy", s.getNextStartedActivity().getDataString());
        b.iconView.performClick();
        idleSteps(1);
        assertTrue(a.isFinishing());
    }
}
