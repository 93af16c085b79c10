/*
 * State of one launch dispatch: the service now bound, a Host that hands out a logger and a store
 * of pending records, the launches handed on, and the time of the last finished dispatch.
 * handleLaunch and finish share the coordinator's lock. Each Host builds its Logger and Metrics
 * once.
 */
package app.launch.dispatch;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The client side of the launch dispatch (in the manner of the analytics measurement service
 * client): the bound remote service, if any, and the host whose logger and local store it uses.
 */
public final class ServiceCoordinator {
    /** Null while no service is bound. */
    public volatile RemoteAppService remoteService;
    /**
     * Given by the caller and never replaced.
     */
    public final Host host;
    /** The launches handed on after a successful send, in order. */
    public final List<AppLaunchData> handled = new ArrayList<>();
    /** When the coordinator last finished a dispatch (ms). */
    public long lastActive;

    /**
     * remoteService may be null here, meaning no service is bound yet.
     */
    public ServiceCoordinator(Host host, RemoteAppService remoteService) {
        this.host = host;
        this.remoteService = remoteService;
    }

    /** Hands a sent launch on. extra is a single record to go with it; null means none. */
    public synchronized void handleLaunch(RemoteAppService remote, Object extra, AppLaunchData data) {
        // Appends under the coordinator's lock, so concurrent calls keep one order. The list grows
        // by one per call, duplicates included.
        handled.add(data);
    }

    public synchronized void finish() {
        // Stores the wall-clock ms at which finish was called.
        lastActive = System.currentTimeMillis();
    }

    public static final class Host {
        /**
         * Created once per Host, so every caller of getLogger gets the same Logger, and every
         * caller of getMetrics the same Metrics.
         */
        private final Logger logger = new Logger();
        private final Metrics metrics = new Metrics();

        public Logger getLogger() {
            return logger;
        }

        public Metrics getMetrics() {
            return metrics;
        }
    }

    public static final class Logger {
        /**
         * Only the error level exists; it writes at Log.ERROR priority.
         */
        public final Channel error = new Channel(Log.ERROR);
    }

    /** One level of the log, written to the Android log under the tag "AppLaunch". */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String msg) {
            // Writes with the stored priority, so logcat filters these messages as that level.
            Log.println(priority, "AppLaunch", msg);
        }

        public void logWithThrowable(String msg, Throwable t) {
            // The stack trace follows the message on a new line, in the same log entry.
            Log.println(priority, "AppLaunch", msg + '\n' + Log.getStackTraceString(t));
        }
    }

    /** The local store of records not yet sent; flushed once a launch reached the service. */
    public static final class Metrics {
        /**
         * Holds records of any type; flush empties it, and flushing an empty list changes nothing.
         */
        public final List<Object> pending = new ArrayList<>();

        public synchronized void flush() {
            pending.clear();
        }
    }
}
