package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws its text (in color, when one is set) with a drawable laid over it: the jackpot item's struck
 * through old price. align 1 centres the drawable on the middle of the glyphs (a strike line),
 * otherwise it sits on the baseline; stretch makes it as wide as the text, else it keeps its own
 * width. A drawable without its own height is drawn one tenth of the line high.
 */
public final class DrawableSpan extends ReplacementSpan {
    private final Drawable drawable;
    private final int align;
    private final boolean stretch;
    public int color;

    public DrawableSpan(Drawable drawable, int align, boolean stretch) {
        this.drawable = drawable;
        this.align = align;
        this.stretch = stretch;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (color != 0) {
            paint.setColor(color);
        }
        canvas.drawText(text, start, end, x, y, paint);
        int width = stretch ? Math.round(paint.measureText(text, start, end)) : drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(1, (bottom - top) / 10);
        int center = align == 1 ? Math.round(y + (paint.ascent() + paint.descent()) / 2) : y - height / 2;
        drawable.setBounds((int) x, center - height / 2, (int) x + width, center - height / 2 + height);
        drawable.draw(canvas);
    }
}
