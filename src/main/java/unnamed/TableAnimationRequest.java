package unnamed;

import android.view.View;

/**
 * A table card flying away: from the card's view rectangle to the origin view's position, scaled.
 */
public final class TableAnimationRequest {
    public TpCard card;
    public boolean visible;
    public View view;
    public int left;
    public int top;
    public int width;
    public int height;
    public View origin;
    public int originX;
    public int originY;
    public float scaleX = 1;
    public float scaleY = 1;
}
