/*
 * Exercises the privacy screen under Robolectric by calling the WebView clients the activity
 * installed, which ShadowWebView exposes, instead of loading a real page, and checks the progress,
 * the loading state, in-view link handling and the close button.
 */
package com.dorbetra.free.proxy.feature.privacy;

import static app.base.ScreenTestSupport.idleSteps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import app.ui.binding.WebPageBinding2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PrivacyScreenTest {
    @Test public void loadsPolicyWithProgressThenHidesLoadingState() throws Exception {
        PrivacyActivity a = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        WebPageBinding2 b = (WebPageBinding2) a.getBinding();
        WebView web = b.webView;
        ShadowWebView s = shadowOf(web);
        assertEquals(PrivacyActivity.PRIVACY_URL, s.getLastLoadedUrl());
        assertEquals("Privacy Policy", b.titleText.getText().toString());
        // Calling the chrome client by hand stands in for a page reporting 40 percent. The
        // progress bar is expected to show 40, and the status text stays visible until the page
        // finishes.
        s.getWebChromeClient().onProgressChanged(web, 40);
        idleSteps(1);
        assertEquals(40, b.progressBar.getProgress());
        assertEquals(View.VISIBLE, b.statusText.getVisibility());
        s.getWebViewClient().onPageFinished(web, PrivacyActivity.PRIVACY_URL);
        idleSteps(1);
        assertEquals(View.GONE, b.progressBar.getVisibility());
        assertEquals(View.GONE, b.statusText.getVisibility());
        // a link in the page opens in the same view
        assertTrue(s.getWebViewClient().shouldOverrideUrlLoading(web, "https://www.service.example/terms.html"));
        // A true return means the WebView leaves the link to the client, and the shadow's last
        // loaded URL shows that the client then loaded it.
        assertEquals("https://www.service.example/terms.html", s.getLastLoadedUrl());
        b.actionButton.performClick();
        idleSteps(1);
        assertTrue(a.isFinishing());
    }
}
