/*
 * Represents one player's place at the table: place number and index, the hand, a numeric
 * playerState (2 after construction) and giveMove/finished flags that Table2 sets during a round.
 * The hand queries handSize, countRank and cardsOfRank treat a null hand as empty, while addCard,
 * removeCard and toString need a non-null hand.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Seat implements BindingMarker
{

	public final int handSize()
	{
		return (hand == null ? 0 : hand.size());
	}

	public final void addCard(TpCard c)
	{
		hand.add(c);
	}

	/**
	 * Removes the first card with the same suit and value as c and returns the card that was held,
	 * which may be a different object from c; returns null if none matches. remove(cc) drops that
	 * exact object because TpCard.equals is identity.
	 */
	public final TpCard removeCard(TpCard c)
	{
		TpCard res = null;
		for (int i = 0; i < hand.size(); i++)
		{
			TpCard cc = hand.get(i);
			if (cc.matches(c))
			{
				res = cc;
				hand.remove(cc);
				break;
			}
		}
		return res;
	}

	public final int getPlayerState()
	{
		return playerState;
	}

	public final void setPlayerState(int newValue)
	{
		this.playerState = newValue;
	}

	public final int countRank(int rank)
	{
		int res = 0;
		if (!isHandEmpty())
		{
			for (int i = 0; i < hand.size(); i++)
			{
				TpCard c = hand.get(i);
				if (c.value == rank)
					res++;
			}
		}
		return res;
	}

	/**
	 * Returns null for an empty hand, but an empty list when the hand has cards and none match, so
	 * callers must handle both results.
	 */
	public final List<TpCard> cardsOfRank(int rank)
	{
		if (isHandEmpty())
			return null;
		List<TpCard> res = new ArrayList<>();
		for (int i = 0; i < hand.size(); i++)
		{
			TpCard c = hand.get(i);
			if (c.value == rank)
				res.add(c);
		}
		return res;
	}

	private boolean isHandEmpty()
	{
		return (hand == null || hand.size() == 0);
	}

	/**
	 * Uses hand.size() directly, so it needs a non-null hand, unlike handSize.
	 */
	public final String toString()
	{
		String res = "[";
		res += "placeNumber = " + placeNumber + "\n";
		res += ", placeIndex = " + placeIndex + "\n";
		res += ", playerState = " + playerState + "\n";
		res += ", handSize = " + hand.size() + "\n";
		res += ", giveMove = " + giveMove + "\n";
		res += ", hand = ";
		for (int i = 0; i < hand.size(); i++)
		{
			TpCard c = hand.get(i);
			if (c == null)
				res += "null, ";
			else
				res += (c.toString() + ", ");
		}
		res += "]";
		return res;
	}

	public int placeNumber;

	public int placeIndex;

	public List<TpCard> hand;

	public int playerState;

	public boolean giveMove, finished;

	public Seat(int placeNumber, int placeIndex)
	{
		super();
		this.placeNumber = placeNumber;
		this.placeIndex = placeIndex;
		this.hand = new ArrayList<>();
		this.playerState = 2;
	}
}
