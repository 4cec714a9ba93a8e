/*
 * Reacts to each drag event on the owner's container, keeping the owner's dragView and target in
 * step with the gesture. Start hides the dragged view, entering and moving ask the owner for the
 * nearest target, and exiting clears and deselects it. A drop shows the view again, passes the
 * card to the presenter's playCard and clears dragView. The end event then removes this listener,
 * so the owner must attach it again for the next drag.
 */
package unnamed;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

/**
 * The hand's drag listener: the nearest candidate follows the drag, and a drop plays the dragged
 * card onto the target the same way as DurakCardsController.onDrop.
 */
public final class CardDragListener implements View.OnDragListener {

	public final DragDropHelper owner;

	public CardDragListener(DragDropHelper owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onDrag(View view, DragEvent event) {
		TpCard card;
		switch (event.getAction()) {
			case DragEvent.ACTION_DRAG_STARTED :
				// The dragged view is hidden while a drag is in progress.
				owner.dragView.setVisibility(View.INVISIBLE);
				break;
			case DragEvent.ACTION_DRAG_LOCATION :
				owner.findNearestTarget(event.getX(), event.getY());
				break;
			case DragEvent.ACTION_DROP :
				float dropX = event.getX();
				float dropY = event.getY();
				Object localState = event.getLocalState();
				CardClickListener presenter = (CardClickListener) owner.callback;
				owner.dragView.setVisibility(View.VISIBLE);
				// The card is played unless candidates exist but none is selected; with no
				// candidates at all it is played with a null target card.
				if (!(owner.target == null && !owner.candidates.isEmpty())) {
					View draggedView = owner.dragView;
					View target = owner.target;
					if (target != null) {
						target.setSelected(false);
					}
					if (!(target instanceof CardView)) {
						card = null;
					} else {
						card = ((CardView) target).card;
					}
					// localState must be a DragState.
					DragState info = (DragState) localState;
					info.startPoint = new Point((int) dropX, (int) dropY);
					ViewUtils.fillRelativeOffset(info.startPoint, presenter.handView, draggedView);
					presenter.dragState = info;
					presenter.playCard(info.card, card, false);
				}
				// Clearing dragView here makes the end event skip its visibility reset, since the
				// view was already shown above.
				owner.dragView = null;
				break;
			case DragEvent.ACTION_DRAG_ENDED :
				if (!(owner.dragView == null)) {
					owner.dragView.setVisibility(View.VISIBLE);
				}
				owner.container.setOnDragListener(null);
				owner.target = null;
				break;
			case DragEvent.ACTION_DRAG_ENTERED :
				owner.findNearestTarget(event.getX(), event.getY());
				break;
			case DragEvent.ACTION_DRAG_EXITED :
				View selected = owner.target;
				if (selected == null) {
					break;
				}
				owner.target = null;
				if (!(selected == null)) {
					selected.setSelected(false);
				}
				break;
		}
		// Returning true for every action, including the start event, keeps this listener
		// receiving the rest of the drag's events.
		return true;
	}
}
