/*
 * Orders durak cards and accepts either card entities or bare cards. Trumps come after all other
 * cards, and within each side cards rise by value, then by suit. When an owning controller is set,
 * its trump suit is read on every call; otherwise the constructor value is used.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.entities.IDurakCard;

import java.util.Comparator;

public final class CardComparator implements Comparator {
	private DurakCardsController owner;
	private int trumpSuit;

	/** Orders bare cards (TpCard) with trumps of this suit last. */
	public CardComparator(int trumpSuit) {
		this.trumpSuit = trumpSuit;
	}

	CardComparator(DurakCardsController owner) {
		this.owner = owner;
	}

	@Override
	public final int compare(Object left, Object right) {
		TpCard ca = left instanceof IDurakCard ? ((IDurakCard) left).cardValue : (TpCard) left;
		TpCard cb = right instanceof IDurakCard ? ((IDurakCard) right).cardValue : (TpCard) right;
		int trump = owner != null ? owner.trumpSuit : trumpSuit;

		// trumps sort after all other cards
		if (ca.suit == trump) {

			if (cb.suit != trump) {
				return 1;
			}
		} else if (cb.suit == trump) {
			return -1;
		}

		// Example: with trump 3, a 9 of suit 1 against a 9 of suit 2 gives -1, so the lower suit
		// comes first.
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
