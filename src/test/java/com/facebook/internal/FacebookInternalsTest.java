/*
 * Tests a few com.facebook.internal helpers under Robolectric by their effects: which report files
 * in the cache folder get deleted after a reply, how resource ids are named, which captured HTML
 * is kept per key, and how app signatures are hashed into one string.
 */
package com.facebook.internal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import c.a.t;
import com.dorbetra.free.proxy.R;
import com.facebook.internal.e0.c_2;
import com.facebook.internal.e0.k.a;
import com.facebook.internal.e0.k.d;
import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 19, the Facebook internals kept in the tree. */
@RunWith(RobolectricTestRunner.class)
public class FacebookInternalsTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates an empty file under cacheDir/instrument. createNewFile must return true, so the file
     * must not exist beforehand.
     */
    File report(String name) throws Exception {
        File f = new File(new File(app.getCacheDir(), "instrument"), name);
        f.getParentFile().mkdirs();
        assertTrue(f.createNewFile());
        return f;
    }

    @Test public void responseCallbacksDeleteReportsOnlyOnSuccess() throws Exception {
        c_2 data = new c_2();
        data.b = "crash.json";
        File crash = report("crash.json");
        com.facebook.internal.e0.a single = new com.facebook.internal.e0.a(data);
        // Only a reply with success true and a null second argument deletes the report. True with
        // a second value, false, no success key and a null object all leave it in place.
        single.a(new t(new JSONObject("{\"success\":true}"), "error"));
        single.a(new t(new JSONObject("{\"success\":false}"), null));
        single.a(new t(new JSONObject("{}"), null));
        single.a(new t(null, null));
        assertTrue(crash.exists());
        single.a(new t(new JSONObject("{\"success\":true}"), null));
        assertFalse(crash.exists());

        ArrayList<a> batch = new ArrayList<>();
        File[] files = {report("e1.json"), report("e2.json")};
        for (File f : files) {
            a r = new a();
            r.a = f.getName();
            batch.add(r);
        }
        // A string "yes" is not taken as success, so both batch files remain until success is
        // true.
        new d(batch).a(new t(new JSONObject("{\"success\":\"yes\"}"), null));
        assertTrue(files[0].exists() && files[1].exists());
        new d(batch).a(new t(new JSONObject("{\"success\":true}"), null));
        assertFalse(files[0].exists() || files[1].exists());
    }

    @Test public void resourceNames() {
        assertEquals("@layout/activity_start", com.facebook.internal.f0.a.c_2.a(app.getResources(), R.layout.activity_start));
        assertEquals("@android:string/ok", com.facebook.internal.f0.a.c_2.a(app.getResources(), android.R.string.ok));
        // Without Resources, the name is expected as # followed by the id in lower-case hex.
        assertEquals("#7f040007", com.facebook.internal.f0.a.c_2.a(null, R.layout.activity_start));
    }

    @Test public void htmlCaptureKeepsLatestPerWebView() {
        com.facebook.internal.f0.a.d owner = new com.facebook.internal.f0.a.d();
        com.facebook.internal.f0.a.d.b key = new com.facebook.internal.f0.a.d.b();
        key.b = "webview-1";
        com.facebook.internal.f0.a.e_2<String> callback = new com.facebook.internal.f0.a.e_2<>(owner, key);
        callback.onReceiveValue("<p>1</p>");
        // Two values for the same key leave one entry, holding the later value.
        callback.onReceiveValue("<p>2</p>");
        assertEquals(java.util.Map.of("webview-1", "<p>2</p>"), owner.c_4);
    }

    @Test public void signatureHash() throws Exception {
        Signature[] sigs = {new Signature("0102"), new Signature("0a0b0c")};
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = sigs;
        StringBuilder want = new StringBuilder();
        for (Signature s : sigs) {
            byte[] sha1 = MessageDigest.getInstance("SHA1").digest(s.toByteArray());
            // Each signature gives the Base64 of its SHA-1, preceded by a colon from the second
            // signature on and followed by a newline, so two signatures read as A\n:B\n.
            want.append(want.length() == 0 ? "" : ":").append(Base64.getEncoder().encodeToString(sha1)).append('\n');
        }
        assertEquals(want.toString(), com.facebook.internal.g0.a.a(app));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[0];
        // No signatures give an empty string.
        assertEquals("", com.facebook.internal.g0.a.a(app));
    }
}
