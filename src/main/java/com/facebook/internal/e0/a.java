/*
 * Response callback that calls g_2.a with its owner's b field. It does so only when the response's
 * f is null and its JSON has a true success field.
 */
package com.facebook.internal.e0;

import c.a.p;
import c.a.t;

import h.s.c.j_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class a implements p.b {
    public final c_2 a;

    @Override // c.a.p.b
    public final void a(t response) {
        j_2.d(response, "response");
        try {
            if (response.f != null) {
                return;
            }
            JSONObject json = response.b_4;
            // A missing or non-boolean success field throws, and the exception is ignored, so
            // nothing runs.
            if (json != null && json.getBoolean("success")) {
                g_2.a(this.a.b);
            }
        } catch (JSONException ignored) {
        }
    }

    public a(c_2 owner) {
        this.a = owner;
    }
}
