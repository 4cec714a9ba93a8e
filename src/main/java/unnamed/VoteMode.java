/*
 * Lists two vote modes with wire numbers 1 and 2, mapping between constant and number in both
 * directions through getNumber and forNumber.
 */
package unnamed;

public enum VoteMode implements ProtoEnum
{
	QUORUM(1),
	NEXT_PARTY(2);

	@Override
	public final int getNumber()
	{
		return number;
	}

	public static VoteMode forNumber(int value)
	{
		VoteMode voteMode;
		// Any number other than 1 or 2 gives null, which callers have to check.
		switch (value)
		{
			case 1:
				voteMode = QUORUM;
				break;
			case 2:
				voteMode = NEXT_PARTY;
				break;
			default:
				voteMode = null;
				break;
		}
		return voteMode;
	}

	private final int number;

	private VoteMode(int number)
	{
		this.number = number;
	}

	static
	{
		// Constructs a VoteModeVerifier when the enum class initializes.
		new VoteModeVerifier();
	}
}
