/*
 * Describes one move: its cards, any extra cards, a kind code and an order that stays -1 until
 * setOrder is called. create builds moves for kinds 0 to 3 only. typeOne and typeTwo are shared
 * card-less instances, so calling setOrder on either changes it for every holder.
 */
package unnamed;

public final class Move
{
	
	public TpCard[] cards;
	
	public TpCard[] extraCards;
	
	public int kind;
	
	public int order = -1;

	public final void setOrder(int order) {
		this.order = order;
	}
	
	public final static Move typeOne = Move.create(1, null, null);
	
	public final static Move typeTwo = Move.create(2, null, null);
	
	/** returns null for an unknown kind, or for kind 3 without cards */
	public static Move create(int kind, TpCard[] card, TpCard[] exc)
	{
		Move cm = null;
		switch (kind)
		{
		case 0: case 1: case 2:
			cm = new Move();
			cm.cards = card;
			cm.extraCards = exc;
			cm.kind = kind;
			break;
		case 3:
			if (card != null && card.length != 0)
			{
				cm = new Move();
				cm.cards = card;
				cm.extraCards = exc;
				cm.kind = kind;
			}
			break;
		}
		return cm;
	}
}
