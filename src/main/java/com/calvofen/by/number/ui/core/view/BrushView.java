/*
 * Draws a round colour swatch as a filled circle sized from the measured view. It adds a thin
 * outline when outlined is set and the swatch is not selected. When selected, it draws a ring of
 * width selectionWidth with an arc of arcRatio over it, and deselecting zeroes selectionWidth at
 * once.
 */
package com.calvofen.by.number.ui.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.exoplayer2.callbacks.w0_2;

import app.time.AppConfig;

public class BrushView extends View {

    public static float padding = AppConfig.dpToPx(4);
    public static float strokeWidth = AppConfig.dpToPxFloat(0.5f);
    public static int DEFAULT_STROKE_COLOR = 0xffe9e9e9;
    /**
     * Width the selection ring grows to when a swatch is selected.
     */
    public static float animationTarget = AppConfig.dpToPxFloat(3f);

    /**
     * Set in onMeasure and read in onDraw; never negative.
     */
    public float radius;
    public int brushColor;
    public int strokeColor = DEFAULT_STROKE_COLOR;
    public Paint paint;
    /**
     * Zeroed on deselect; onDraw draws the ring only while the view is selected.
     */
    public float selectionWidth;
    public int selectionColor = 0xffffffff;
    public int selectionArcColor = 0xffffffff;
    public boolean outlined = false;
    /**
     * Fraction of a full turn the arc covers, so 0.25 sweeps 90 degrees.
     */
    public float arcRatio = 0.25f;

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int getBrushColor() {
        return brushColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(brushColor);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);

        if (outlined && !isSelected()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            // Adding half the stroke width puts the centred stroke just outside the filled circle
            // instead of half over it.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius + strokeWidth / 2, paint);
        }

        if (isSelected()) {
            float cx = getWidth() / 2;
            float cy = getHeight() / 2;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(selectionColor);
            paint.setStrokeWidth(selectionWidth);
            canvas.drawCircle(cx, cy, radius + selectionWidth / 2, paint);
            // Progress arc drawn over the selection ring, starting at the top
            paint.setColor(selectionArcColor);
            // The oval matches the ring's circle, so the arc lies exactly on the ring; the sweep
            // runs clockwise from the top.
            RectF oval = new RectF(cx - (radius + selectionWidth / 2), cy - (radius + selectionWidth / 2),
                    cx + (radius + selectionWidth / 2), cy + (radius + selectionWidth / 2));
            canvas.drawArc(oval, -90, arcRatio * 360, false, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: a 48 by 40 pixel view with 4 pixels of padding gives (40 − 8) / 2 = 16; views
        // narrower than twice the padding clamp to 0.
        radius = (Math.min(getMeasuredWidth(), getMeasuredHeight()) - padding * 2) / 2;
        if (radius < 0) {
            radius = 0;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            post(new w0_2(this, 1));
        } else {
            // Dropping to zero right away means a later reselect starts with no ring.
            selectionWidth = 0f;
        }
    }
}
