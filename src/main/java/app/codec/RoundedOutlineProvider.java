/*
 * Gives a view an outline that is a rounded rectangle covering its full width and height, with the
 * corner radius fixed at construction.
 */
package app.codec;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import h.s.c.j_2;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        j_2.d(view, "view");
        // Built from the view's size at each call; before layout, width and height are 0, so the
        // rectangle is empty.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        if (outline != null) {
            outline.setRoundRect(rect, this.radius);
        }
    }
}
