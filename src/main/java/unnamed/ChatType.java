/*
 * Maps message kinds to wire numbers 1 to 5 for MessageBuilder field 6. forNumber returns null for
 * other numbers, so that parsed type is ignored.
 */
package unnamed;

public enum ChatType implements ProtoEnum
{
	NORMAL(1),
	CHAT(2),
	GROUPCHAT(3),
	HEADLINE(4),
	ERROR(5);

	public final int getNumber() { return number; }

	public static ChatType forNumber(final int v)
	{
		switch(v)
		{
			default: return null;

			case 1: return NORMAL;
			case 2: return CHAT;
			case 3: return GROUPCHAT;
			case 4: return HEADLINE;
			case 5: return ERROR;
		}
	}

	static
	{
		new MessageTypeConverter();
	}

	ChatType(final int number)
	{
		this.number = number;
	}

	private final int number;
}
