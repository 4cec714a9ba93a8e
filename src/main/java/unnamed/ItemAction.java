/*
 * Maps roster-item actions to wire numbers 1 to 3; forNumber returns null for any other number,
 * and RosterItem.mergeFrom then drops the value.
 */
package unnamed;

public enum ItemAction implements ProtoEnum
{
	ADD(1),
	DELETE(2),
	MODIFY(3);

	public final int getNumber() { return number; }

	public static ItemAction forNumber(final int v)
	{
		switch(v)
		{
			default: return null;

			case 1: return ADD;
			case 2: return DELETE;
			case 3: return MODIFY;
		}
	}

	static
	{
		new ItemActionConverter();
	}

	ItemAction(final int v)
	{
		number = v;
	}

	private final int number;
}
