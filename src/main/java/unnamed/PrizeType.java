/*
 * Gives the four prize kinds the wire numbers 1 to 4. getNumber and forNumber convert in each
 * direction, and class loading constructs a PrizeTypeMap.
 */
package unnamed;

public enum PrizeType
    implements ProtoEnum
 {
MONEY( 1),
TICKET( 2),
TICKET_AND_MONEY( 3),
NONE( 4);

    @Override
	public final int getNumber()                { return this.number; }
    public static PrizeType forNumber(int value)
    {
        switch( value)
        {
            case 1: return MONEY;
            case 2: return TICKET;
            case 3: return TICKET_AND_MONEY;
            case 4: return NONE;
            // Any number outside 1..4 returns null.
            default: return null;
        }
    }


	private final int number;

	// Creates the value map; the instance is not kept.
	static {
		new PrizeTypeMap();
	}

	PrizeType(int value) { this.number = value; }
}
