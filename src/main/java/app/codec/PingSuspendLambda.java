/*
 * Runs the system ping command once against host with a two-second deadline and reads all of its
 * output lines. It returns the average round-trip time from the summary line as a Float, or 10000
 * when ping exits nonzero or prints no summary. invoke builds a fresh copy bound to the same host
 * through create() and runs it with Unit. Any Throwable is rethrown unchecked through sneakyThrow.
 */
package app.codec;

import h.r.c_2;
import h.s.c.j_2;
import h.x.g_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pings the host once and returns the average round-trip time, or 10000 if it can't be read.
 */
@DebugMetadata(c = "com.dorbetra.free.proxy.utils.AppUtilsKt$ping$2", f = "AppUtils.kt", l = {}, m = "invokeSuspend")
public final class PingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String host;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PingSuspendLambda) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            c.d.b.d.a.j1(obj);
            // -c 1 sends a single packet and -w 2 caps the whole run at two seconds, which bounds
            // how long waitFor() blocks.
            Process exec = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "2", this.host});
            exec.waitFor();
            // A nonzero exit, such as 1 when no reply arrives, skips parsing and reaches the 10000
            // result.
            if (exec.exitValue() == 0) {
                InputStream inputStream = exec.getInputStream();
                j_2.c(inputStream, "inputStream");
                Charset charset = h.x.a.a;
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream, charset);
                BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
                j_2.d(bufferedReader, "$this$readLines");
                ArrayList arrayList = new ArrayList();
                c_2.b(bufferedReader, new h.r.e_2(arrayList));
                exec.destroy();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (g_2.b((String) next, "min/avg/max", false, 2)) {
                        arrayList2.add(next);
                    }
                }
                if (!arrayList2.isEmpty()) {
                    // From a summary such as "rtt min/avg/max/mdev = 10.1/12.5/14.2/0.3 ms", index
                    // 3 picks "10.1/12.5/14.2/0.3" and index 1 then picks 12.5. Output in another
                    // layout can throw IndexOutOfBoundsException or NumberFormatException.
                    return new Float(Float.parseFloat((String) g_2.z((CharSequence) g_2.z((CharSequence) arrayList2.get(0), new String[]{" "}, false, 0, 6).get(3), new String[]{"/"}, false, 0, 6).get(1)));
                }
            }
            exec.destroy();
            // 10000 serves as the value for an unreachable host or an unreadable result.
            return new Float(10000.0f);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create() makes a new instance with the same host, so every invoke starts from fresh
        // state.
        return (Continuation) new PingSuspendLambda(this.host, (Continuation) continuation);
    }

    public PingSuspendLambda(String str, Continuation<? super PingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.host = str;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked exceptions, such as IOException from exec or
        // InterruptedException from waitFor, leave invokeSuspend, which declares none. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
