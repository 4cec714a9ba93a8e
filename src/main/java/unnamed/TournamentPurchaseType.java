/*
 * Gives the two purchase kinds, REBUY and ADDON, the wire numbers 1 and 2, and forNumber maps them
 * back. Class loading also constructs a RebuyTypeMap.
 */
package unnamed;

public enum TournamentPurchaseType
    implements ProtoEnum
 {
REBUY( 1),
ADDON( 2);

    @Override
	public final int getNumber()                { return this.number; }
    public static TournamentPurchaseType forNumber(int value)
    {
        switch( value)
        {
            case 1: return REBUY;
            case 2: return ADDON;
            // Other numbers yield null.
            default: return null;
        }
    }


	private final int number;

	// Creates the value map; the instance is not kept.
	static {
		new RebuyTypeMap();
	}

	TournamentPurchaseType(int value) { this.number = value; }
}
