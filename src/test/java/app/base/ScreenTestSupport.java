package app.base;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: bounded main-looper idling, and replacement data files for the API stand-in. */
public final class ScreenTestSupport {
    /** Idles the main looper in short steps until the condition holds (at most about 10 s). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round idles 20 ms of looper time, then sleeps 25 ms so background threads can post
        // results before the next check.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // Runs whatever is already due, even when the loop ended at once.
        ShadowLooper.idleMainLooper();
    }

    /** Idles like idleUntil, then asserts that the condition holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        idleUntil(done);
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }

    /** Idles the main looper for the given number of short steps. */
    public static void idleSteps(int steps) throws InterruptedException {
        int[] n = {0};
        // The counter lives in an array so the lambda can change it; with 1 step the first check
        // sees 0 and idles once, and the second sees 1 and stops.
        idleUntil(() -> n[0]++ >= steps);
    }

    /** Makes the API stand-in read the given file (name, json, name, json...) instead of its own; null restores. */
    public static void apiData(String... files) throws Exception {
        if (files == null) {
            System.clearProperty("api.stub.data");
            return;
        }
        Path dir = Files.createTempDirectory("api");
        for (int i = 0; i < files.length; i += 2) {
            // Files come in name and content pairs; an odd count throws on the missing content.
            Files.writeString(dir.resolve(files[i]), files[i + 1]);
        }
        System.setProperty("api.stub.data", dir.toString());
    }
}
