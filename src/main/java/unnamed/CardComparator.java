package unnamed;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.Comparator;

/**
 * Orders cards by the suit rule below, then by rank, then by suit. Returns 0 only when rank and
 * suit are both equal.
 */
public final class CardComparator implements Comparator<IDurakCard> {
	private DurakCardsController owner;
	private int trumpSuit;

	CardComparator(DurakCardsController owner) {
		this.owner = owner;
	}

	/** Orders a hand without a cards controller; trumpSuit takes the place of its cardOffset. */
	public CardComparator(int trumpSuit) {
		this.trumpSuit = trumpSuit;
	}

	@Override
	public final int compare(IDurakCard left, IDurakCard right) {
		TpCard ca = left.cardValue;
		TpCard cb = right.cardValue;
		int trump = owner != null ? owner.cardOffset : trumpSuit;

		// cards whose suit matches the owner's value sort after all others
		if (ca.suit == trump) {

			if (cb.suit != trump) {
				return 1;
			}
		} else if (cb.suit == trump) {
			return -1;
		}

		// Lower rank sorts first. Suit breaks ties between equal ranks.
		if (cb.value > ca.value) {
			return -1;
		} else if (cb.value >= ca.value) {

			if (cb.suit > ca.suit) {
				return -1;
			} else if (cb.suit >= ca.suit) {
				return 0;
			} else {
				return 1;
			}
		} else {
			return 1;
		}
	}
}
