/*
 * Maps the eight tournament member states to the wire numbers 1 through 8 and back. getNumber
 * returns the number stored by the constructor, and forNumber reverses it with a switch. Loading
 * the enum also runs the static block that constructs a TournamentMemberStateMap.
 */
package unnamed;

public enum Priority
    implements ProtoEnum
 {
MEMBER_NOT_REGISTERED( 1),
MEMBER_PLAY_TOURNAMENT( 2),
MEMBER_FINISH_TOURNAMENT( 3),
MEMBER_INVITED( 4),
REQUEST_REGISTRATION( 5),
CONFIRM_REGISTRATION( 6),
DECLINED_REGISTRATION( 7),
CANCEL_REGISTRATION( 8);

    @Override
	public final int getNumber()                { return this.number; }
    public static Priority forNumber(int value)
    {
        switch( value)
        {
            case 1: return MEMBER_NOT_REGISTERED;
            case 2: return MEMBER_PLAY_TOURNAMENT;
            case 3: return MEMBER_FINISH_TOURNAMENT;
            case 4: return MEMBER_INVITED;
            case 5: return REQUEST_REGISTRATION;
            case 6: return CONFIRM_REGISTRATION;
            case 7: return DECLINED_REGISTRATION;
            case 8: return CANCEL_REGISTRATION;
            // Numbers outside 1..8, such as 0 or 9, give null, so callers must check the result
            // before using it.
            default: return null;
        }
    }


	private final int number;

	// Creates the value map; the instance is not kept.
	static {
		new TournamentMemberStateMap();
	}

	Priority(int value) { this.number = value; }
}
