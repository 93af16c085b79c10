/*
 * A JUnit rule. Before each test it installs a default handler that records uncaught exceptions;
 * open builds and fully sets up a screen and remembers its controller; after the test every
 * remembered screen is paused and destroyed, the old handler is restored, and the first recorded
 * crash is rethrown as the failure.
 */
package app.base;

import android.app.Activity;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test rule: the screens a test opens are destroyed after it, and an exception no one caught on a background
 * thread (a crash on a device) fails the test.
 */
public final class OpenScreens extends ExternalResource {
    private final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * A copy-on-write list because crashing threads add to it while the test thread reads it.
     */
    private final List<Throwable> crashes = new CopyOnWriteArrayList<>();
    private Thread.UncaughtExceptionHandler previous;

    @Override protected void before() {
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Override protected void after() {
        opened.forEach(screen -> screen.pause().destroy());
        Thread.setDefaultUncaughtExceptionHandler(previous);
        if (!crashes.isEmpty()) throw new AssertionError("crashed on a background thread", crashes.get(0));
    }
}
