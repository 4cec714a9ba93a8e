/*
 * Pairs the two invitation actions with wire numbers 1 and 2, and forNumber maps a number back to
 * its constant. Class loading constructs an InvitationActionMap.
 */
package unnamed;

public enum InvitationAction
    implements ProtoEnum
 {
ACCEPT_ACTION( 1),
DECLINE_ACTION( 2);

    @Override
	public final int getNumber()                { return this.number; }
    public static InvitationAction forNumber(int value)
    {
        switch( value)
        {
            case 1: return ACCEPT_ACTION;
            case 2: return DECLINE_ACTION;
            // Any other number, such as 0 or 3, yields null.
            default: return null;
        }
    }


	private final int number;

	// Creates the value map; the instance is not kept.
	static {
		new InvitationActionMap();
	}

	InvitationAction(int value) { this.number = value; }
}
