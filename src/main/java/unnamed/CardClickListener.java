package unnamed;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * A place's hand controller (PlaceView.handController) under the name the table fragment gives
 * it: the hand's cards, the offered move, and clicks and drops that play a card.
 */
public final class CardClickListener extends DurakCardsController {

	public CardClickListener(DurakGameFragment fragment) {
		super(fragment);
	}
}
