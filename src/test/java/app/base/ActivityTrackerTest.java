package app.base;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import app.ads.nativead.AdvertRegistry;
import com.dorbetra.free.proxy.feature.start.StartActivity;
import com.google.android.gms.ads.AdActivity;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.api.ApiServer;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ActivityTrackerTest {
    @BeforeClass public static void up() throws Exception { ApiServer.start(); }
    @AfterClass public static void down() { ApiServer.stop(); }

    /** Idles the main looper for ms of real time, or until done holds. */
    static boolean idle(long ms, BooleanSupplier done) throws InterruptedException {
        // Advances the main looper in 20 ms steps and sleeps 20 ms of real time between them, so
        // both looper time and wall-clock timers move on; the deadline is real time.
        for (long end = System.nanoTime() + ms * 1_000_000; System.nanoTime() < end && !done.getAsBoolean(); Thread.sleep(20)) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // Returns the final state so callers can assert either that the condition came true or
        // that it did not.
        return done.getAsBoolean();
    }

    @Before public void setUp() {
        // screens other tests of this JVM left started
        ActivityTracker.Companion.getStartedActivities().clear();
    }

    @Test public void fiveSecondsInBackgroundFinishesStartAndAdThenReturnRestartsStart() throws Exception {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).create().start();
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).create().start();
        start.stop();
        ad.stop();
        // The two checks bracket the timeout: not finished after 4 s, finished within the next 3
        // s.
        assertFalse(idle(4000, () -> start.get().isFinishing()));
        assertTrue(idle(3000, () -> start.get().isFinishing() && ad.get().isFinishing()));
        // The first screen started after the timeout is the one whose next intent points back to
        // the start screen.
        Activity back = Robolectric.buildActivity(Activity.class).create().start().get();
        Intent next = Shadows.shadowOf(back).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ActivityTracker.Companion.getReturningToStart());
        assertFalse(AdvertRegistry.getInstance().isEnabled("ad_home") || AdvertRegistry.getInstance().isEnabled("ad_result"));
    }

    @Test public void screenStartedWithinFiveSecondsKeepsStart() throws Exception {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).create().start();
        start.stop();
        // A condition that never holds makes this wait the full second.
        idle(1000, () -> false);
        Activity other = Robolectric.buildActivity(Activity.class).create().start().get();
        assertFalse(idle(6000, () -> start.get().isFinishing()));
        assertNull(Shadows.shadowOf(other).getNextStartedActivity());
    }
}
