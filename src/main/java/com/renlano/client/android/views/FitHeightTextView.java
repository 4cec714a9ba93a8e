/*
 * Makes a TextView whose glyphs, from ascent to descent, fill the text size set on it, and whose
 * measured height is exactly that size plus the top and bottom compound padding. targetHeight
 * holds the size in pixels. fontMetrics stays null until onMeasure has rescaled the paint, and any
 * setTextSize call resets both fields so the next measure fits the font again.
 */
package com.renlano.client.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class FitHeightTextView
    extends TextView
{
    public Paint.FontMetrics fontMetrics;
    /**
     * Text size in whole pixels, truncated from getTextSize; onMeasure uses it both as the glyph
     * height to fit and as the content height.
     */
    public int targetHeight = 0;

    public FitHeightTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        targetHeight = (int) getTextSize();
    }

    public FitHeightTextView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FitHeightTextView(Context context)
    {
        this(context, null, 0);
    }

    @Override
    public void setTextSize(int unit, float size)
    {
        super.setTextSize(unit, size);
        // setTextSize(float) delegates here with the SP unit, so every text size change refreshes
        // targetHeight and clears fontMetrics to force a new fit.
        targetHeight = (int) getTextSize();
        fontMetrics = null;
    }

    @Override
    public void setTextSize(float size)
    {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    @Override
    public final void onDraw(Canvas c)
    {
        int saveCount = c.save();
        try {
            super.onDraw(c);
        } finally {
            // The finally block puts the canvas back to its saved state even when the TextView
            // drawing throws.
            c.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // fontMetrics doubles as a done flag, so the font fitting runs only on the first measure
        // after construction or a setTextSize call.
        if (fontMetrics == null) {
            fontMetrics = new Paint.FontMetrics();
            Paint paint = getPaint();
            paint.getFontMetrics(fontMetrics);
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;
            if (fontHeight != targetHeight) {
                // Scales the paint so that the font height matches targetHeight; for example, a 48
                // px size whose ascent-to-descent height is 56 px becomes 48 × 48 / 56 ≈ 41.1 px.
                paint.setTextSize(paint.getTextSize() * (targetHeight / fontHeight));
            }
            float origTextSizePx = paint.getTextSize();
            while (true)
            {
                paint.getFontMetrics(fontMetrics);
                fontHeight = fontMetrics.descent - fontMetrics.ascent;
                float remainingHeight = targetHeight - fontHeight;
                if (remainingHeight < 0.1 || remainingHeight > -0.1)
                {
                    break;
                } else {
                    if (remainingHeight > 0) {
                        origTextSizePx += 1;
                    } else {
                        origTextSizePx -= 1;
                    }
                    paint.setTextSize(origTextSizePx);
                }
            }
        }
        // super.onMeasure runs after the paint has been rescaled, so the width reflects the fitted
        // font; the height it computes is then replaced.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = targetHeight;
        height += getCompoundPaddingTop();
        height += getCompoundPaddingBottom();
        setMeasuredDimension(width, height);
    }
}
