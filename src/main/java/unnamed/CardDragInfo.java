package unnamed;

import android.graphics.Point;

/**
 * A card being dragged out of the hand, and where it was dropped.
 */
public final class CardDragInfo {
    public TpCard card;
    public Point position;
}
