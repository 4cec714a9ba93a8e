/*
 * Layout listener that reacts when the fragment's cell layout scale changes. It records the new
 * scale and tells every registered ScaleListener. When the whole-number scale is at least 1, it
 * also rebuilds the cards layout's highlight background. That rebuild decodes a nine-patch
 * resource and scales its bitmap to 16 by 8 units of the scale. It then rewrites the paddings in
 * the bitmap's chunk in place and passes the rest of the chunk to
 * IntentFactory.scaleNinePatchDivs.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class HighlightLayoutListener
    implements android.view.View.OnLayoutChangeListener
{

    private DurakGameFragment fragment;

    public HighlightLayoutListener(DurakGameFragment gamefragment)
    {
        fragment = gamefragment;
    }

    @Override
    public final void onLayoutChange(View view, int i, int j, int k, int l, int i1, 
            int j1, int k1, int l1)
    {
        float f = fragment.cellLayout.scale;
        // Comparing with the stored scale makes repeated layout passes at the same scale do
        // nothing. The new value is stored before the listeners run, so they already see it.
        if(fragment.currentScale != f)
        {
            fragment.currentScale = f;
            for(ScaleListener scalelistener : fragment.scrollListeners)
                scalelistener.onScaleChanged(fragment.currentScale);

            // Truncation: 2.7 gives 2, and so a 32 by 16 bitmap. Any scale below 1 gives 0, and
            // then only the listeners are notified.
            int scale = (int)f;
            if(scale > 0)
            {
                Resources resources = fragment.getResources();
                int width = 16 * scale;
                int height = 8 * scale;
                Bitmap bitmap = BitmapFactory.decodeResource(resources, 0x7f020163);
                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, width, height, true);
                // Per-axis ratios from the source size. For example, a 64-pixel-wide source at
                // scale 2 gives f2 = 32 / 64 = 0.5, which halves the horizontal values.
                float f2 = (float)width / (float)bitmap.getWidth();
                float f4 = (float)height / (float)bitmap.getHeight();
                // Rescale the nine-patch chunk (paddings and divs) to match the scaled bitmap.
                byte[] chunk = bitmap.getNinePatchChunk();
                ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
                if(buffer.get() == 0)
                    throw new RuntimeException("Wrong NinePatch chunk");
                int xDivs = buffer.get() >> 1;
                int yDivs = buffer.get() >> 1;
                buffer.get();
                buffer.getInt();
                buffer.getInt();
                // Remembered so the scaled paddings are written back over the four ints just read,
                // in the same left, right, top, bottom order; the Rect itself is built in its
                // constructor's left, top, right, bottom order.
                int position = buffer.position();
                int padLeft = (int)((float)buffer.getInt() * f2);
                int padRight = (int)((float)buffer.getInt() * f2);
                int padTop = (int)((float)buffer.getInt() * f4);
                int padBottom = (int)((float)buffer.getInt() * f4);
                Rect rect = new Rect(padLeft, padTop, padRight, padBottom);
                ((Buffer)buffer).position(position);
                buffer.putInt(rect.left);
                buffer.putInt(rect.right);
                buffer.putInt(rect.top);
                buffer.putInt(rect.bottom);
                // Skips one more int. Both scaleNinePatchDivs calls then read from this same
                // buffer position, x first, then y.
                buffer.getInt();
                IntentFactory.scaleNinePatchDivs(xDivs, buffer, f2);
                IntentFactory.scaleNinePatchDivs(yDivs, buffer, f4);
                NinePatchDrawable drawable = new NinePatchDrawable(resources, bitmap1, chunk, rect, null);
                fragment.cardsLayout.setHighlightBackground(drawable);
                // The highlight paddings grow with the scale on three sides and stay 0 at the
                // bottom; scale 2 gives 8, 8, 8, 0.
                fragment.cardsLayout.setHighlightBackgroundPaddings(4 * scale, 4 * scale, 4 * scale, 0);
                fragment.cardsLayout.setPadding(scale, 0, scale, 0);
            }
        }
    }
}
