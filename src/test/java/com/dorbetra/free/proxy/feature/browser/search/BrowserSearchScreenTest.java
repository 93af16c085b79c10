/*
 * Drives BrowserSearchActivity's input field through editor actions. go builds a fresh activity,
 * types the text and sends IME_ACTION_GO, then returns the started intent. An address opens
 * WebActivity unchanged and finishes the search screen; other text becomes an encoded search url;
 * empty text or another action starts nothing.
 */
package com.dorbetra.free.proxy.feature.browser.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.dorbetra.free.proxy.feature.browser.web.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserSearchScreenTest {
    private BrowserSearchActivity search;

    /**
     * Each call replaces search with a new activity, so tests can check whether it finished. The
     * return value is null when nothing was started.
     */
    private Intent go(String typed) {
        search = Robolectric.buildActivity(BrowserSearchActivity.class).setup().get();
        EditText input = search.getBinding().searchInput;
        input.setText(typed);
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        return shadowOf(search).getNextStartedActivity();
    }

    // The typed address reaches the web page as typed (it travels as the field's text).
    @Test public void goOpensTypedAddress() {
        Intent next = go("http://example.org/a b");
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(search.isFinishing());
        // The intent is passed on to a real WebActivity to show that the address loads exactly as
        // typed, space included.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        assertEquals("http://example.org/a b", shadowOf(web.getBinding().webView).getLastLoadedUrl());
    }

    @Test public void goTurnsOtherTextIntoEncodedSearchQuery() {
        // The space becomes %20 and & becomes %26, so the & does not split the query into a second
        // parameter.
        assertEquals("https://www.google.com/search?q=cats%20%26%20dogs", go("cats & dogs").getCharSequenceExtra("url").toString());
    }

    @Test public void emptyInputOrAnotherActionDoesNothing() {
        assertNull(go(""));
        assertFalse(search.isFinishing());
        // The soft keyboard is open from the start, and the empty GO left it open.
        assertTrue(shadowOf(search.getSystemService(InputMethodManager.class)).isSoftInputVisible()); // shown on open
        EditText input = search.getBinding().searchInput;
        input.setText("example.org");
        // Only IME_ACTION_GO navigates; DONE on a valid address starts nothing and keeps the
        // screen open.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertNull(shadowOf(search).getNextStartedActivity());
        assertFalse(search.isFinishing());
    }
}
