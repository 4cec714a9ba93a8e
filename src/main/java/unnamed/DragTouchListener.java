/*
 * Turns a mostly vertical swipe on a hand card into an Android drag. A press records the card and
 * the touch point. A later move on that same card starts the drag once it passes half the touch
 * slop. Before the drag starts, the controller's hand selector is filled with the card's matching
 * views and its drag listener is attached to the hand view. Only one drag starts per press, and up
 * or cancel forget the pressed card.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

import java.util.List;

final class DragTouchListener implements View.OnTouchListener {
	private DurakCardsController owner;
	private CardView pressedCard;
	private Point startPoint;
	private boolean dragging;

	DragTouchListener(DurakCardsController owner) {
		this.owner = owner;
		this.startPoint = new Point();
		this.dragging = false;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		int action = event.getAction();

		// Down then falls into the switch's default branch, so the press is recorded but the event
		// is not consumed.
		if (action == MotionEvent.ACTION_DOWN) {
			this.dragging = true;
			this.pressedCard = (CardView) view;
			this.startPoint.x = (int) event.getX();
			this.startPoint.y = (int) event.getY();
		}

		if (view == this.pressedCard) {
			switch (action) {
				case MotionEvent.ACTION_UP:
					break;
				case MotionEvent.ACTION_CANCEL:
					this.dragging = false;
					break;

				default:
					return false;
				case MotionEvent.ACTION_MOVE:
					if (this.dragging) {
						float xd = this.startPoint.x - event.getX();
						float yd = this.startPoint.y - event.getY();

						double dragDistance = Math.sqrt((double) (xd * xd + yd * yd));

						// start the drag once the touch has moved far enough and mostly vertically
						if (dragDistance > (double) (this.owner.touchSlop / 2)
								&& Math.abs(yd / dragDistance) >= 0.5D) {
							this.owner.highlighter.clearHighlight();
							DragState dragState = new DragState();
							dragState.card = this.pressedCard.card;

							List<View> cardViews = this.owner.getCardViews(this.pressedCard.card);
							// With several matching views, maxDistance is twice the first view's
							// height; with one view it is set to a very large value.
							float maxDistance = cardViews.size() > 1 ? (float) (cardViews.get(0).getHeight() * 2) : 2.14748365E9F;
							this.owner.handSelector.maxDistance = maxDistance;
							this.owner.handSelector.container = this.owner.handView;
							this.owner.handSelector.dragView = this.pressedCard;
							this.owner.handSelector.candidates = cardViews;
							this.owner.handSelector.target = null;
							this.owner.handSelector.container.setOnDragListener(this.owner.handSelector.dragListener);
							ClipData clipData = ClipData.newPlainText("", "");
							View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(this.owner.handSelector.dragView);
							this.owner.handSelector.dragView.startDrag(clipData, shadowBuilder, dragState, 0);
							this.dragging = false;
							return true;
						}

						return true;
					}

					return false;
			}
			this.pressedCard = null;
			return false;
		} else {
			return false;
		}
	}
}
