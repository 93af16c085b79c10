/*
 * Opens WebActivity with a url extra and drives its WebView clients by hand through Robolectric's
 * ShadowWebView, which loads no real pages. The tests check that the address bar follows the
 * loaded url and then the page title, and that the progress bar follows progress and resets to 0
 * at 100. They also check that the forward arrow's drawable depends on forward history when a page
 * finishes, and that key events are left to the page.
 */
package com.dorbetra.free.proxy.feature.browser.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import app.ui.binding.WebPageBinding3;
import com.dorbetra.free.proxy.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
    private WebPageBinding3 b;
    private WebView web;
    private ShadowWebView s;

    /**
     * Each test gets a newly built activity; the binding, the WebView and its shadow are kept for
     * the client callbacks.
     */
    @Before public void open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://example.org/");
        b = Robolectric.buildActivity(WebActivity.class, intent).setup().get().getBinding();
        web = b.webView;
        s = shadowOf(web);
    }

    @Test public void loadsUrlWithAddressTextAndProgress() {
        assertEquals("https://example.org/", s.getLastLoadedUrl());
        assertEquals("https://example.org/", b.urlText.getText().toString());
        // The client callbacks are invoked directly, because the shadow WebView never calls them
        // itself.
        s.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, b.progressBar.getProgress());
        s.getWebChromeClient().onReceivedTitle(web, "Example Domain");
        assertEquals("Example Domain", b.urlText.getText().toString());
    }

    // A link stays in the view and shows its address; a finished load empties the bar; the
    // forward arrow is black only with forward history.
    @Test public void linkFinishAndForwardArrowState() {
        // Returning true means the activity handles the link itself, loading it into the same
        // view.
        assertTrue(s.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.org/next"));
        assertEquals("https://example.org/next", s.getLastLoadedUrl());
        assertEquals("https://example.org/next", b.urlText.getText().toString());
        s.getWebChromeClient().onProgressChanged(web, 100);
        // At 100 the bar resets to 0 instead of staying full.
        assertEquals(0, b.progressBar.getProgress());
        s.getWebViewClient().onPageFinished(web, "https://example.org/next");
        assertEquals(R.mipmap.browser_right_arrow_gray, shadowOf(b.forwardButton.getDrawable()).getCreatedFromResId());
        // Two history entries followed by goBack leave one forward entry, so the next finished
        // page shows the black arrow.
        s.pushEntryToHistory("https://example.org/");
        s.pushEntryToHistory("https://example.org/next");
        web.goBack();
        s.getWebViewClient().onPageFinished(web, "https://example.org/");
        assertEquals(R.mipmap.browser_right_arrow_black, shadowOf(b.forwardButton.getDrawable()).getCreatedFromResId());
    }

    // The page handles its own keys, so Enter reaches a form field.
    @Test public void pageGetsKeyEvents() {
        assertFalse(s.getWebViewClient().shouldOverrideKeyEvent(web, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));
    }
}
