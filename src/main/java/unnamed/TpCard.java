/*
 * Represents a playing card with a value from 6 to 14 and a suit from 0 to 3, or -1/-1 for the
 * shared blank. equals is identity, so list lookups find the exact object, while matches compares
 * suit and value. toString gives forms such as "[Qh]" for value 12 and suit 3, printing X for any
 * value or suit outside those ranges, so the blank prints "[XX]".
 */
package unnamed;

public final class TpCard extends Card
{

	@Override
	public final boolean equals(Object o)
	{
		return this == o;
	}

	/**
	 * Null-safe, unlike hasSameValue, which needs a non-null card.
	 */
	public final boolean matches(TpCard c)
	{
		return (c != null && c.suit == suit && c.value == value);
	}

	public final boolean hasSameValue(TpCard c)
	{
		return (c.value == value);
	}

	@Override
	public final String toString()
	{
		StringBuilder buff = new StringBuilder();
		buff.append("[");
		switch (value)
		{
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
				buff.append(String.valueOf(value));
				break;
			case 11:
				buff.append("J");
				break;
			case 12:
				buff.append("Q");
				break;
			case 13:
				buff.append("K");
				break;
			case 14:
				buff.append("A");
				break;
			default:
				buff.append("X");
				break;
		}
		String suitStr;
		switch (suit)
		{
			case 0:
				suitStr = "s";
				break;
			case 1:
				suitStr = "c";
				break;
			case 2:
				suitStr = "d";
				break;
			case 3:
				suitStr = "h";
				break;
			default:
				suitStr = "X";
				break;
		}
		buff.append(suitStr);
		buff.append("]");
		return buff.toString();
	}

	public final static TpCard blank = new TpCard(-1, -1);

	/**
	 * Takes (suit, value) but the constructor takes (value, suit). Only the blank pair -1/-1 or
	 * in-range values pass; anything else throws a checked Exception.
	 */
	public static TpCard newCard(int suit, int value) throws Exception
	{
		if ((suit == -1 && value == -1) || (suit >= 0 && suit < 4 && value >= 6 && value <= 14))
			return new TpCard(value, suit);
		else
			throw new Exception("TPCard.getCard(). Invalid suit(" + suit + "/4) or value(" + value + "/6-14)");
	}

	public TpCard(int value, int suit)
	{
		super(value, suit);
	}

}
