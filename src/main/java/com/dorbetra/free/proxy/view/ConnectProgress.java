/*
 * Draws a stroked arc sized to the view. setProgress stores the value and requests a redraw, and
 * onDraw sets the stroke width from the smaller side before drawing the sweep from the top.
 */
package com.dorbetra.free.proxy.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorbetra.free.proxy.R;

/**
 * Connect button of the VPN screen. It draws the connect progress (0 to 100) as a ring that
 * closes clockwise from the top.
 */
public class ConnectProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Expected to be 0 to 100; each unit is 3.6 degrees, so 25 sweeps 90 degrees, from the top to
     * the right.
     */
    private int progress;

    public ConnectProgress(Context context) {
        this(context, null);
    }

    public ConnectProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(context.getColor(R.color.themeColor));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One twentieth of the smaller side: a 200 by 300 view gets a stroke of 10.
        float stroke = Math.min(getWidth(), getHeight()) / 20f;
        paint.setStrokeWidth(stroke);
        // The oval is inset one stroke width on every side so the ring, whose stroke is centered
        // on the oval's edge, stays inside the view.
        canvas.drawArc(stroke, stroke, getWidth() - stroke, getHeight() - stroke, -90f, progress * 3.6f, false, paint);
    }
}
