/*
 * Checks that the subscribe screen's banner pages on its own, that a plan cannot be bought after
 * FakePlayStore.reset, and that the close button finishes the screen.
 */
package com.dorbetra.free.proxy.feature.subscribe;

import static app.base.ScreenTestSupport.idleUntil;
import static org.junit.Assert.*;

import androidx.viewpager2.widget.ViewPager2;
import app.base.OpenScreens;
import com.android.billingclient.api.FakePlayStore;
import com.dorbetra.free.proxy.R;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SubscribeScreenTest {
    @Rule public final OpenScreens screens = new OpenScreens();
    @Test public void bannerLoopsPlansCannotPayAndCloses() throws Exception {
        FakePlayStore.reset();
        SubscribeActivity a = screens.open(SubscribeActivity.class, null);
        ViewPager2 banner = a.getDataBinding().pager;
        int[] pages = new int[3];
        for (int i = 0; i < 3; i++) {
            // Each 2.5 s of main-looper time is expected to turn the banner one page, wrapping
            // from page 2 back to 0, so the three steps read 1, 2, 0. The view model's progress
            // must match the page every time.
            ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
            pages[i] = banner.getCurrentItem();
            assertEquals(pages[i], a.getViewModel().progress.get());
        }
        assertArrayEquals(new int[] {1, 2, 0}, pages);
        a.findViewById(R.id.monthly).performClick();
        // The failed launch shows a toast and records no SKU in FakePlayStore.
        ShadowLooper.idleMainLooper();
        assertEquals("Failed launch pay window!", ShadowToast.getTextOfLatestToast());
        assertTrue(FakePlayStore.launchedSkus.isEmpty());
        a.findViewById(R.id.close).performClick();
        idleUntil(a::isFinishing);
        assertTrue(a.isFinishing());
    }
}
