/*
 * Opens BrowserHomeActivity and clicks each shortcut in its address list, collecting the url extra
 * of every WebActivity intent that the clicks start. It checks the eight urls in list order, then
 * checks that the home button opens BrowserSearchActivity.
 */
package com.dorbetra.free.proxy.feature.browser.home;

import static app.base.ScreenTestSupport.idleSteps;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetra.free.proxy.feature.browser.search.BrowserSearchActivity;
import com.dorbetra.free.proxy.feature.browser.web.WebActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class BrowserHomeScreenTest {
    @Test public void eightShortcutsOpenTheirPagesAndSearchButtonOpensSearch() throws Exception {
        BrowserHomeActivity a = Robolectric.buildActivity(BrowserHomeActivity.class).setup().get();
        ShadowActivity s = shadowOf(a);
        RecyclerView list = a.getBinding().addressList;
        // One idle step lets the RecyclerView lay out its children before they are counted.
        idleSteps(1);
        List<String> urls = new ArrayList<>();
        // Only laid-out children are clicked, so the expected list of eight needs all of them to
        // be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).performClick();
            // Each click's intent is taken off the queue, so the next round reads only its own
            // intent.
            Intent next = s.getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
            urls.add(next.getStringExtra("url"));
        }
        assertEquals(Arrays.asList("https://www.facebook.com", "https://www.twitter.com", "https://vimeo.com", "https://www.dailymotion.com",
                "https://www.instagram.com", "https://mail.google.com", "https://www.google.com/webhp?gws_rd=ssl", "https://www.tiktok.com"), urls);
        a.getBinding().homeButton.performClick();
        idleSteps(1);
        assertEquals(BrowserSearchActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
    }
}
