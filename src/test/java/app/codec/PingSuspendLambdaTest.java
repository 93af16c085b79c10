/*
 * Calls the suspending ping helper from plain JUnit, blocking the test thread with runBlocking
 * until it returns a round-trip time in milliseconds.
 */
package app.codec;

import static org.junit.Assert.*;

import app.util.AppUtilsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** Runs the system's ping against a loopback address. */
public class PingSuspendLambdaTest {
    static float ping(String host) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> AppUtilsKt.pingHost(host, continuation));
    }

    @Test public void averageRoundTripFromPingSummary() throws Exception {
        float ms = ping(System.getProperty("api.stub.addr", "127.0.0.1"));
        assertTrue(String.valueOf(ms), ms > 0 && ms < 2000);
    }

    @Test public void failedPingGives10000() throws Exception {
        assertEquals(10000f, ping(""), 0f);
    }
}
