/*
 * Gives the five registration actions, from CONFIRM to REQUEST, the wire numbers 1 to 5, and
 * forNumber maps a number back to its constant. Class loading constructs a RegistrationActionMap.
 */
package unnamed;

public enum RegistrationAction
    implements ProtoEnum
 {
CONFIRM( 1),
DECLINE( 2),
CANCEL( 3),
INVITE( 4),
REQUEST( 5);

    @Override
	public final int getNumber()                { return this.number; }
    public static RegistrationAction forNumber(int value)
    {
        switch( value)
        {
            case 1: return CONFIRM;
            case 2: return DECLINE;
            case 3: return CANCEL;
            case 4: return INVITE;
            case 5: return REQUEST;
            // Numbers outside 1..5 give null.
            default: return null;
        }
    }


	private final int number;

	// Creates the value map; the instance is not kept.
	static {
		new RegistrationActionMap();
	}

	RegistrationAction(int value) { this.number = value; }
}
