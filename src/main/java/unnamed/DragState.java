/*
 * Local state carried by a card drag: the dragged card and a start point.
 */
package unnamed;

import android.graphics.Point;

final class DragState {
	TpCard card;
	Point startPoint;

	public DragState() {}
}
