/*
 * Response callback for a list of a items. When the response's f field is null and its b_4 JSON
 * has "success" true, it passes each item's a field to g_2.a in list order; otherwise it does
 * nothing.
 */
package com.facebook.internal.e0.k;

import c.a.p;
import c.a.t;

import com.facebook.internal.e0.g_2;

import h.s.c.j_2;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class d implements p.b {
    public final ArrayList a;

    public d(ArrayList callbacks) {
        this.a = callbacks;
    }

    @Override
    public final void a(t response) {
        j_2.d(response, "response");
        try {
            if (response.f != null) {
                return;
            }
            JSONObject json = response.b_4;
            // getBoolean throws JSONException when "success" is missing or not a boolean. That
            // exception is swallowed below, so such a response processes no items.
            if (json != null && json.getBoolean("success")) {
                Iterator it = this.a.iterator();
                while (it.hasNext()) {
                    a next = (a) it.next();
                    g_2.a(next.a);
                }
            }
        } catch (JSONException e) {
        }
    }
}
