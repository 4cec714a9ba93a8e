package unnamed;

import android.graphics.Point;
import android.view.DragEvent;
import android.view.View;

import com.renlano.client.android.app.activities.CardView;

public final class CardDragListener implements View.OnDragListener {

	public final CardsDragState owner;

	public CardDragListener(CardsDragState owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onDrag(View view, DragEvent event) {
		Card card;
		switch (event.getAction()) {
			case 1 :
				// 4 is View.INVISIBLE. The dragged view is hidden while a drag is in progress.
				owner.dragView.setVisibility(4);
				break;
			case 2 :
				CardsDragState dragState = owner;
				float eventX = event.getX();
				float eventY = event.getY();
				dragState.updateDragPosition(eventX, eventY);
				break;
			case 3 :
				float eventX2 = event.getX();
				float eventY2 = event.getY();
				Object localState = event.getLocalState();
				CardsPresenter presenter = owner.presenter;
				owner.dragView.setVisibility(0);
				// The drop is skipped only when there is no target and pending is non-empty.
				// dragView is cleared either way.
				if (!(owner.targetView == null && !owner.pending.isEmpty())) {
					View view2 = owner.dragView;
					View target = owner.targetView;
					if (target != null) {
						target.setSelected(false);
					}
					if (!(target instanceof CardView)) {
						card = null;
					} else {
						// A target that is not a CardView gives a null card to dropCard.
						card = ((CardView) target).card;
					}
					// localState must be a CardDragInfo.
					CardDragInfo info = (CardDragInfo) localState;
					info.position = new Point((int) eventX2, (int) eventY2);
					ViewUtils.placeAt(info.position, presenter.dropBounds, view2);
					presenter.dragInfo = info;
					presenter.dropCard(info.card, card, false);
				}
				owner.dragView = null;
				break;
			case 4 :
				// dragView may be null here because a drop already cleared it.
				if (!(owner.dragView == null)) {
					owner.dragView.setVisibility(0);
				}
				owner.dropTarget.setOnDragListener(null);
				owner.targetView = null;
				break;
			case 5 :
				CardsDragState dragState2 = owner;
				float eventX3 = event.getX();
				float eventY3 = event.getY();
				dragState2.updateDragPosition(eventX3, eventY3);
				break;
			case 6 :
				View selected = owner.targetView;
				if (selected == null) {
					break;
				}
				owner.targetView = null;
				if (!(selected == null)) {
					selected.setSelected(false);
				}
				break;
		}
		return true;
	}
}
