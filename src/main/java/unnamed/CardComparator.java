package unnamed;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.Comparator;

/**
 * Orders cards by the suit rule below, then by rank, then by suit. Returns 0 only when rank and
 * suit are both equal.
 */
final class CardComparator implements Comparator<IDurakCard> {
	private DurakCardsController owner;

	CardComparator(DurakCardsController owner) {
		this.owner = owner;
	}

	@Override
	public final int compare(IDurakCard left, IDurakCard right) {
		TpCard ca = left.cardValue;
		TpCard cb = right.cardValue;

		// cards whose suit matches the owner's value sort after all others
		if (ca.suit == this.owner.cardOffset) {

			if (cb.suit != this.owner.cardOffset) {
				return 1;
			}
		} else if (cb.suit == this.owner.cardOffset) {
			return -1;
		}

		// Lower rank sorts first. Suit breaks ties between equal ranks.
		if (cb.rank > ca.rank) {
			return -1;
		} else if (cb.rank >= ca.rank) {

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
