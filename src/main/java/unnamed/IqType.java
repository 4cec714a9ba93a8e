/*
 * Maps IQ kinds to wire numbers 1 and 2; forNumber returns null for any other number, and
 * IqPacket.mergeFrom drops it.
 */
package unnamed;

public enum IqType implements ProtoEnum
{
	GET(1),
	RESULT(2);

	public final int getNumber() { return number; }

	public static IqType forNumber(final int v)
	{
		switch(v)
		{
			default: return null;

			case 1: return GET;
			case 2: return RESULT;
		}
	}

	static
	{
		new IqTypeConverter();
	}

	IqType(final int v)
	{
		number = v;
	}

	private final int number;
}
