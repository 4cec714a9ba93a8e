/*
 * Draws a drawable inline in text at its intrinsic size, either resting on the baseline or centred
 * around it. getSize reports the drawable's width and widens the line's font metrics to fit it,
 * and draw shifts the canvas by the matching offset before painting.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

public final class AlignedDrawableSpan extends DynamicDrawableSpan {
	public static final int ALIGN_CENTER = 1;

	private Drawable drawable;
	private int     alignment;

	public AlignedDrawableSpan(Context context, int drawableId, int alignment) {
		this(context.getResources().getDrawable(drawableId), alignment);
	}

	private AlignedDrawableSpan(Drawable drawable, int alignment) {
		this.drawable  = drawable;
		// Bounds are fixed once at the intrinsic size, and both getSize and draw read them.
		this.drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		this.alignment = alignment;
	}

	@Override
	public final Drawable getDrawable() {
		return drawable;
	}

	@Override
	public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		Rect rect = drawable.getBounds();
		if (fm != null) {
            if (alignment == ALIGN_CENTER) {
                // With a 40px-high drawable and 20px text, centerY is 20, so ascent is -20 - 10 =
                // -30 and descent is 20.
                fm.ascent  = -rect.centerY() - (int)paint.getTextSize() / 2;
                fm.descent = rect.centerY();
                fm.top     = fm.ascent;
                fm.bottom  = fm.descent;
            } else {
                fm.ascent  = -rect.bottom;
                fm.descent = 0;
                fm.top     = fm.ascent;
                fm.bottom  = 0;                
            }
		}
		return rect.right;
	}

	@Override
	public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int offset, int bottom, Paint paint) {
		canvas.save();
		int y;
		if (alignment == ALIGN_CENTER) {
		    // Here offset is the baseline, and the drawable's top sits half its height plus half
		    // the text size above it. That is the ascent reserved in getSize.
		    y = offset - drawable.getBounds().height() / 2 - (int) paint.getTextSize() / 2;
		} else {
		    y = bottom - drawable.getBounds().bottom;    		    
		}
		canvas.translate(x, y);
		drawable.draw(canvas);
		canvas.restore();
	}
}
