package unnamed;

import android.view.animation.Interpolator;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One card flight over the table: start rectangle (absolute pixels), target centre, scale at the
 * target, face (card, or drawable for a face-down card), timing.
 */
public final class CardAnimation {
    public int startX;
    public int startY;
    public int width;
    public int height;
    public View sourceView;
    public View targetView;
    public int targetX;
    public int targetY;
    public float scaleX = 1;
    public float scaleY = 1;
    public boolean flipped;
    public TpCard card;
    public Drawable drawable;
    public long duration;
    public long startDelay;
    public Interpolator interpolator;
}
