/*
 * Holds the cards on the table for one round. attacks and defends are parallel lists, where
 * defends[i] is the card beating attacks[i] or null if that attack is still open. slots is used as
 * a draw pile. addAttack keeps the two lists the same length, and the queries read them together
 * with the controller's seat manager. collect empties both lists, either into a seat's hand or
 * into a discard, and passes the cards to the game mode while setting the controller's phase.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Battle
{

	/**
	 * The phase follows the open flag only: LIVE (5) while open and RESETABLE (6) once close has
	 * run.
	 */
	public final void updatePhase()
	{
		if (open)
			phase = LIVE;
		else
			phase = RESETABLE;
	}

	public final int attackCount()
	{
		int rc;
		if (attacks == null)
			rc = 0;
		else
			rc = attacks.size();
		return rc;
	}

	/**
	 * Counts only non-null entries, so the result is the number of attacks already beaten, not
	 * defends.size(); for example, defends [null, 9h, null] gives 1.
	 */
	public final int defendCount()
	{
		int rc = 0;
		if (defends != null)
		{
			for (int i = 0; i < defends.size(); i++)
			{
				if (defends.get(i) != null)
					rc++;
			}
		}
		return rc;
	}

	public final int getPhase()
	{
		return phase;
	}

	/**
	 * A card fits when the table is empty or its value equals any attack or any placed defence;
	 * suit is ignored. defends must be non-null.
	 */
	private boolean canBeat(TpCard c)
	{
		if (attacks.size() == 0)
			return true;

		for (int i = 0; i < attacks.size(); i++)
		{
			TpCard t = attacks.get(i);
			if (t.hasSameValue(c))
				return true;
		}
		for (int i = 0; i < defends.size(); i++)
		{
			TpCard t = defends.get(i);
			if (t != null)
			{
				if (t.hasSameValue(c))
					return true;
			}
		}
		return false;
	}

	public final List<TpCard> playableCards(Seat seat)
	{
		List<TpCard> res = new ArrayList<>();
		List<TpCard> hand = seat.hand;
		// With no attacks, every card in the hand is playable; otherwise a card qualifies only if
		// it shares a value with a card already on the table.
		if (attacks.size() == 0)
		{
			for (int i = 0; i < hand.size(); i++)
			{
				TpCard curr = hand.get(i);
				res.add(curr);
			}
		}
		else
		{
			for (int i = 0; i < hand.size(); i++)
			{
				TpCard c = hand.get(i);
				if (canBeat(c))
					res.add(c);
			}
		}
		return res;
	}

	/**
	 * Maps each hand card to the list of undefended attacks it can beat. A null entry in a list
	 * marks that the card may also be added as a further attack, so one card can carry both real
	 * attacks and a null.
	 */
	public final Map<TpCard, List<TpCard>> buildBeatMap(Seat seat)
	{
		List<TpCard> hand = seat.hand;
		Map<TpCard, List<TpCard>> res = new HashMap<>();

		// pass over all attacks
		// and use the pertinent rules to determine additional cards
		// that are a valid counter-attack for a given attack
		for (int i = 0; i < attacks.size(); i++)
		{
			TpCard act = attacks.get(i);
			TpCard dCard = defends.get(i);
			if (dCard != null) // attack has already been beaten
				continue;

			List<TpCard> potential = new ArrayList<>();
			for (int l = 0; l < hand.size(); l++)
			{
				TpCard c = hand.get(l);

				// continue loop if c does not beat act
				boolean beats = false;
				// indexOfAttack matches by suit and value, so it finds the first attack equal to
				// act; the defends check at that index repeats the one above for that attack.
				int index = indexOfAttack(act);
				if (index == -1)
				{
				} // error - do nothing
				else
				{
					TpCard d = defends.get(index);
					if (d != null)
					{
					} // d has been beaten - do nothing
					else if (act.suit == c.suit)
					{
						if (c.value > act.value)
							beats = true;
					}
					else
					{
						if (c.suit == trumpSuit)
							beats = true;
					}
				}
				if (beats)
				{
					potential.add(c);
					List<TpCard> cards = res.get(c);
					if (cards == null)
					{
						cards = new ArrayList<>();
						res.put(c, cards);
					}
					cards.add(act);
				}
			}
		}

		// now determine whether this player can add attack cards
		List<TpCard> cardsWithRank = null;
		// Extra attacks are offered only if canAttack holds for the next seat with cards after
		// this one. canAttack requires at least one attack, which makes attacks.get(0) below
		// valid.
		boolean canAttack = canAttack(game.seatManager.nextSeatWithCards(seat));
		if (canAttack)
		{
			TpCard attackRef = attacks.get(0);
			cardsWithRank = seat.cardsOfRank(attackRef.value);
		}
		// cardsOfRank returns null for an empty hand, so this also covers a player with no cards.
		if (cardsWithRank != null) // attack cards are available
		{
			for (int i = 0; i < cardsWithRank.size(); i++)
			{
				TpCard curr = cardsWithRank.get(i);

				List<TpCard> beatable = res.get(curr);
				if (beatable == null)
				{
					beatable = new ArrayList<>();
					res.put(curr, beatable);
				}
				beatable.add(null);
			}
		}

		return res;
	}

	/**
	 * The null placeholder keeps defends index-aligned with attacks; a defence later fills that
	 * slot.
	 */
	public final void addAttack(TpCard c)
	{
		attacks.add(c);
		defends.add(null);
	}

	/**
	 * Compares by suit and value through matches, not by identity; returns -1 when no attack
	 * matches.
	 */
	public final int indexOfAttack(TpCard c)
	{
		for (int i = 0; i < attacks.size(); i++)
		{
			TpCard t = attacks.get(i);
			if (t.matches(c))
				return i;
		}
		return -1;
	}

	public final int countSlots()
	{
		int rc;
		if (slots == null)
			rc = 0;
		else
			rc = slots.size();
		return rc;
	}

	public final List<TpCard> undefendedCards()
	{
		List<TpCard> res = new ArrayList<>();
		for (int i = 0; i < defends.size(); i++)
		{
			TpCard c = defends.get(i);
			if (c == null)
			{
				TpCard a = attacks.get(i);
				res.add(a);
			}
		}
		return res;
	}

	/**
	 * With toPlayer, every table card goes into the next seat's hand, taken from the end of each
	 * list; the controller's phase becomes 4 and onPlay is called. Otherwise the cards are
	 * gathered from the front into a discard, the phase becomes 3 and onDiscard is called. Null
	 * defence slots are removed but not collected. Because TpCard.equals is identity, remove(c)
	 * drops that exact object.
	 */
	public final void collect(boolean toPlayer)
	{
		List<TpCard> collected = new ArrayList<>();
		if (toPlayer)
		{
			Seat seat = game.seatManager.nextSeat;
			while (attacks.size() > 0)
			{
				TpCard c = attacks.get(attacks.size() - 1);
				collected.add(c);
				seat.addCard(c);
				attacks.remove(c);
			}
			while (defends.size() > 0)
			{
				TpCard c = defends.get(defends.size() - 1);
				if (c != null)
				{
					collected.add(c);
					seat.addCard(c);
				}
				defends.remove(c);
			}
			game.phase = 4;
			game.gameMode.onPlay(seat, collected);
		}
		else
		{
			while (attacks.size() > 0)
			{
				TpCard c = attacks.get(0);
				collected.add(c);
				attacks.remove(c);
			}
			while (defends.size() > 0)
			{
				TpCard c = defends.get(0);
				if (c != null)
					collected.add(c);
				defends.remove(c);
			}
			game.phase = 3;
			game.gameMode.onDiscard(collected);
		}
	}

	/**
	 * Clears open, so the next updatePhase sets RESETABLE.
	 */
	public final void close(boolean withTurnAdvance)
	{
		open = false;
	}

	/**
	 * String.valueOf prints open defence slots as "null" instead of throwing.
	 */
	public final String describe()
	{
		String res = "Attack: ";
		for (int i = 0; i < attacks.size(); i++)
		{
			res += attacks.get(i).toString() + ", ";
		}
		res += "\nDefend: ";
		for (int i = 0; i < defends.size(); i++)
		{
			res += String.valueOf(defends.get(i)) + ", ";
		}
		return res;
	}

	/**
	 * Rebuilds slots to newSize entries: the trump first if given, then the shared blank card. For
	 * example, newSize 5 with a trump gives [trump, blank, blank, blank, blank]. With a trump and
	 * newSize 0, the list still holds the trump.
	 */
	public final void resetSlots(int newSize, TpCard trump)
	{
		slots.clear();
		if (trump != null)
			slots.add(trump);
		while (slots.size() < newSize)
		{
			slots.add(TpCard.blank);
		}
	}

	public final void setFirstSlot(TpCard trump)
	{
		if (slots.size() > 0)
		{
			slots.set(0, trump);
		}
	}

	/**
	 * For each of num cards, gives the seat a new placeholder card with suit and value -1 and
	 * drops the last slot. Any exception, such as removing from an empty slots list, is logged and
	 * null is returned; cards added before the failure stay in the seat's hand.
	 */
	public final TpCard[] drawCards(Seat seat, int num)
	{
		TpCard[] rc = null;

		try
		{
			rc = new TpCard[num];
			for (int i = 0; i < num; i++)
			{
				rc[i] = TpCard.newCard(-1, -1);
				seat.addCard(rc[i]);
				slots.remove(slots.size() - 1);
			}
		}
		catch (Exception e)
		{
			game.logMessage(e.toString());
			rc = null;
		}
		return rc;
	}

	/**
	 * Returns false unless the game has started, no defence has been placed and the seat manager
	 * is not reversed. The next seat then needs more than one card of the first attack's value.
	 * Any other seat needs some value held at least twice.
	 */
	public final boolean canDefend(Seat seat)
	{
		boolean rc = false;
		if (game.isStarted())
		{
			// no defence once any attack has been beaten
			for (int i = 0; i < defends.size(); i++)
			{
				TpCard cc = defends.get(i);
				if (cc != null)
					return rc;
			}

			if (game.seatManager.reversed)
			{
				// no defence is possible
			}
			else
			{
				if (game.seatManager.isNextSeat(seat))
				{
					// the seat must hold more than one card of the first attack's value
					boolean might = false;
					// Assumes at least one attack is on the table.
					TpCard refCard = attacks.get(0);
					int count = seat.countRank(refCard.value);
					if (count > 1)
						might = true;
					rc = might;
				}
				else
				{
					// the seat must hold some value at least twice
					int[] seen = new int[15];
					for (int i = 0; i < seat.hand.size(); i++)
					{
						TpCard cx = seat.hand.get(i);
						if (cx.value >= 0)
							seen[cx.value]++;
					}
					boolean might = false;
					for (int i = 0; i < seen.length; i++)
					{
						if (seen[i] > 1)
						{
							might = true;
							break;
						}
					}
					rc = might;
				}
			}
		}
		return rc;
	}

	/**
	 * True only if the seat exists, the game has started, there is at least one attack, no defence
	 * has been placed, the game accepts the seat, and every attack shares the first attack's
	 * value. For example, attacks 8, 8 give true; attacks 8, 9 give false.
	 */
	public final boolean canAttack(Seat seat)
	{
		boolean rc = true;
		if (seat == null)
			rc = false;
		else if (!game.isStarted())
			rc = false;
		else if (attackCount() <= 0)
			rc = false;
		else if (defendCount() > 0)
			rc = false;
		else if (!game.canAccept(seat))
			rc = false;
		else
		{
			int value = attacks.get(0).value;
			for (int i = 1; i < attacks.size(); i++)
			{
				if (attacks.get(i).value != value)
				{
					rc = false;
					break;
				}
			}
		}
		return rc;
	}

	/**
	 * Treats the attacks from index defendCount() onward as open and takes the highest trump value
	 * among them. It returns true only if every trump value above that one, up to 14, is already
	 * on the table as an attack or a defence. For example, with a highest open trump of 12, both
	 * 13 and 14 of trump must be present. A max of 0 means no open trump was found, so the result
	 * stays false; a max of 14 leaves the loop empty and gives true.
	 */
	public final boolean hasStraightAbove()
	{
		boolean rc = false;
		if (attackCount() != defendCount())
		{
			int max = 0;
			for (int i = defendCount(); i < attacks.size(); i++)
			{
				TpCard c = attacks.get(i);
				if (c.suit == trumpSuit)
				{
					max = Math.max(max, c.value);
				}
			}
			if (max != 0)
			{
				// every higher trump value must already be on the table
				for (int i = max + 1; i <= 14; i++)
				{
					boolean found = false;
					for (int j = 0; j < attacks.size(); j++)
					{
						TpCard c = attacks.get(j);
						if (c.suit == trumpSuit && c.value == i)
						{
							found = true;
							break;
						}
					}
					if (!found)
					{
						for (int j = 0; j < defends.size(); j++)
						{
							TpCard c = defends.get(j);
							if (c != null && c.suit == trumpSuit && c.value == i)
							{
								found = true;
								break;
							}
						}
						if (!found)
						{
							return rc;
						}
					}
				}
				rc = true;
			}
		}
		return rc;
	}

	/**
	 * All table cards, attacks then placed defences, may span at most two values; a third value
	 * returns false at once. The result is true when the first value appears exactly four times
	 * and the second value is absent or also appears four times. For example, four 7s gives true,
	 * four 7s and four 9s gives true, and four 7s and one 9 gives false.
	 */
	public final boolean isBomb()
	{
		boolean rc = false;
		int firstValue = -1;
		int firstCount = 0;
		int secondValue = -1;
		int secondCount = 0;
		for (int i = 0; i < attacks.size(); i++)
		{
			TpCard c = attacks.get(i);
			if (firstCount == 0)
			{
				firstValue = c.value;
				firstCount++;
			}
			else
			{
				if (c.value == firstValue)
					firstCount++;
				else if (secondCount == 0)
				{
					secondValue = c.value;
					secondCount++;
				}
				else if (c.value == secondValue)
					secondCount++;
				else
					return rc;
			}
		}
		for (int i = 0; i < defends.size(); i++)
		{
			TpCard c = defends.get(i);
			if (c != null)
			{
				if (firstCount == 0)
				{
					firstValue = c.value;
					firstCount++;
				}
				else
				{
					if (c.value == firstValue)
						firstCount++;
					else if (secondCount == 0)
					{
						secondValue = c.value;
						secondCount++;
					}
					else if (c.value == secondValue)
						secondCount++;
					else
						return rc;
				}
			}
		}
		if (firstCount == 4 && (secondCount == 0 || secondCount == 4))
			rc = true;
		return rc;
	}

	protected final static int LIVE = 5;

	protected final static int RESETABLE = 6;

	public TournamentController game;

	public List<TpCard> slots;

	public List<TpCard> attacks, defends;

	public int trumpSuit;

	public int phase;

	public int discardCount;

	public boolean open;

	{
		// A trumpSuit of -1 means no trump is set yet; open starts true, so updatePhase yields
		// LIVE until close runs.
		trumpSuit = -1;
		this.open = true;
	}

	public Battle(TournamentController game)
	{
		super();
		this.game = game;
		this.slots = new ArrayList<>();
		this.attacks = new ArrayList<>();
		this.defends = new ArrayList<>();
	}

}
