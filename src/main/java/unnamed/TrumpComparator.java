package unnamed;

import java.util.Comparator;

/**
 * orders cards by value and then by suit, with trump cards ranked above all other cards
 */
public final class TrumpComparator implements Comparator
{
	
	private int trumpSuit;
	
	public TrumpComparator(int trumpSuit)
	{
		super();
		this.trumpSuit = trumpSuit;
	}
	
	/**
	 * Trumps sort after all non-trumps. Within each group cards sort by value, then by suit, and 0
	 * means equal suit and value. Example with trump 3: [6h] sorts after [Ac].
	 */
	@Override
	public final int compare(Object o1, Object o2)
	{
		int res = 1;
		TpCard c1 = (TpCard)o1;
		TpCard c2 = (TpCard)o2;
		boolean isTrump1 = (c1.suit == trumpSuit);
		boolean isTrump2 = (c2.suit == trumpSuit);
		if (isTrump1 && !isTrump2)
		{
		}
		else if (!isTrump1 && isTrump2)
		{
			res = -1;
		}
		else
		{
			if (c2.value > c1.value)
				res = -1;
			else if (c2.value >= c1.value)
			{
				if (c2.suit > c1.suit)
				{
					res = -1;
				}
				else if (c2.suit >= c1.suit)
				{
					res = 0;
				}
			}
		}
		return res;
	}
}
