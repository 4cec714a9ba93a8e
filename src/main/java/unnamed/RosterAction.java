/*
 * Maps roster actions to wire numbers 1 to 5 for RosterRequest field 1. forNumber returns null for
 * any other number, and RosterRequest.mergeFrom then leaves type untouched.
 */
package unnamed;

public enum RosterAction implements ProtoEnum
{
	GET_ROSTER(1),
	ADD_ENTRY(2),
	UPDATE_ENTRY(3),
	REMOVE_ENTRY(4),
	ERROR(5);

	public final int getNumber() { return number; }

	public static RosterAction forNumber(final int v)
	{
		switch(v)
		{
			default: return null;

			case 1: return GET_ROSTER;
			case 2: return ADD_ENTRY;
			case 3: return UPDATE_ENTRY;
			case 4: return REMOVE_ENTRY;
			case 5: return ERROR;
		}
	}

	static
	{
		new RosterOperationConverter();
	}

	RosterAction(final int number)
	{
		this.number = number;
	}

	private final int number;
}
