/*
 * A TextView whose content is drawn with a circular wedge cut out, as set by a start and sweep
 * angle in degrees. setAngles stores the angles and, when the change is big enough, rebuilds
 * arcPath from arcBounds. onLayout rebuilds the path for the new size and, on Honeycomb and later,
 * keeps an offscreen bitmap the size of the view. draw renders through drawClipped, into that
 * bitmap on newer platforms and straight onto the canvas otherwise, so onLayout must have run
 * before the first draw there.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ArcCountDownTimerView extends TextView {
    
    // Angles are in degrees.
    private float startAngle;
    private float sweepAngle;
    private boolean circumcircle = false;
    /**
     * Starts at the smallest positive float, so the first real sweep normally differs by more than
     * the threshold in setAngles.
     */
    private float animatedSweep = Float.MIN_VALUE;
    private RectF arcBounds = new RectF();
    private Path arcPath = new Path();
    private Bitmap buffer;
    private Canvas bufferCanvas;

    public ArcCountDownTimerView(Context context) {
        this(context, null, 0);
    }

    public ArcCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcCountDownTimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both fields already hold zero, so this call leaves the view unchanged.
        setAngles(0, 0);
        setGravity(Gravity.CENTER);
    }

    /**
     * Does nothing.
     *
     * @param enable
     */
    public void setTimerTimeLabelEnabled(boolean enable) {
    }

    /**
     * Making the arc be circumscribed about the view
     *
     * @param circumcircle
     */
    public void setCircumcircle(boolean circumcircle) {
        this.circumcircle = circumcircle;
    }
    
    /**
     * A start value of the angle.
     *  Value is in degrees. The 0 value is at the rightmost point of the circle on the view.
     */
    public void setStartAngle(float startAngle) {
        setAngles(startAngle, this.sweepAngle);
    }

    /**
     * Values is in degrees
     */
    private void setAngles(float startAngle, float sweepAngle) {
        boolean invalidate = (this.startAngle != startAngle);
        if (invalidate || this.sweepAngle != sweepAngle) {
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
            // A sweep change of half a degree or less is stored but not drawn: with animatedSweep
            // at 90, a sweep of 90.3 keeps the old path, while 90.6 rebuilds it. A changed start
            // angle always rebuilds.
            if (Math.abs(animatedSweep - sweepAngle) > 0.5f) {
                invalidate = true;
                animatedSweep = sweepAngle;
            }
            if (invalidate) {
                invalidate();
                updateArcPath();
            }
        }
    }

    private void updateArcPath() {
        if (circumcircle) {
            final int width = getMeasuredWidth();
            final int height = getMeasuredHeight();
            // The diameter equals the view's diagonal, since halving and doubling cancel: a 300 by
            // 400 view gives 500, offset by (-100, -50), so the circle runs through all four
            // corners.
            float diameter = (float) (Math.sqrt(width * width + height * height) / 2) * 2;
            arcBounds.set(0, 0, diameter, diameter);
            arcBounds.offset((width - diameter) / 2, (height - diameter) / 2);
        } else {
            // Otherwise the arc fits the padded content area.
            arcBounds.set(getPaddingLeft(), getPaddingTop(),
                getMeasuredWidth() - getPaddingRight(), getMeasuredHeight() - getPaddingBottom());
        }
        arcPath.reset();
        arcPath.addArc(arcBounds, startAngle, sweepAngle);
        // The line back to the centre turns the arc into a pie wedge for clipping.
        arcPath.lineTo(arcBounds.centerX(), arcBounds.centerY());
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Measured sizes are used in updateArcPath, so the path is rebuilt whenever layout changes
        // or the buffer is missing, such as after a detach.
        if (changed || buffer == null) {
            updateArcPath();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                int width = right - left;
                int height = bottom - top;
                if (buffer == null || buffer.getWidth() != width
                        || buffer.getHeight() != height) {
                    if (buffer != null) {
                        buffer.recycle();
                    }
                    buffer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The canvas is made once and only rebound to each new bitmap.
                    if (bufferCanvas == null) {
                        bufferCanvas = new Canvas();
                    }
                    bufferCanvas.setBitmap(buffer);
                }
            }
        }
    }
    
    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Draw clipped into the offscreen buffer, then draw the buffer to the canvas.
            buffer.eraseColor(Color.TRANSPARENT);
            drawClipped(bufferCanvas);
            canvas.drawBitmap(buffer, 0, 0, null);
        } else {
            // Draw clipped directly onto the canvas.
            drawClipped(canvas);
        }
    }

    private void drawClipped(Canvas canvas) {
        int stateSaveId = canvas.getSaveCount();
        try {
            canvas.save();
            // XOR with the current clip removes the wedge, so the normal view drawing appears only
            // outside it.
            canvas.clipPath(arcPath, Region.Op.XOR);
            super.draw(canvas);
        } finally {
            canvas.restoreToCount(stateSaveId);
            // After the clip is restored, onDraw runs again, this time on the whole canvas without
            // the wedge cut out.
            onDraw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The recycled bitmap is dropped, so the next onLayout sees a null buffer and creates a
        // new one.
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
            bufferCanvas = null;
        }
    }
}
