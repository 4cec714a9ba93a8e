/*
 * Carries an optional VoteMode at field 1, sent as its enum number, and an optional int64 timeout
 * at field 2. Parsing maps the number back through VoteMode.forNumber and keeps it only when it
 * matches a constant. Writing and sizing use getNumber together with the presence flags.
 */
package unnamed;

public final class ModeRequest extends ProtoMessage
{
	/**
	 * Null until setMode runs; it is only read when hasMode is true.
	 */
	private VoteMode mode;
	private long timeout = 0;

	private boolean hasMode;
	private boolean hasTimeout;

	private int cachedSize = -1;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input)
	{
		while (true)
		{
			int tag = input.readTag();
			switch (tag)
			{
				case 0:
					return this;

				default:
					if (!input.skipField(tag))
						return this;
					break;
				case 8:
					// forNumber returns null for numbers other than 1 and 2, so such a value is
					// dropped and hasMode keeps its previous state; for example, reading 5 leaves
					// mode unchanged.
					VoteMode parsedMode = VoteMode.forNumber(input.readInt32());
					if (parsedMode != null)
						this.setMode(parsedMode);
					break;

				// Tag 16 is field 2 as a varint.
				case 16:
					this.setTimeout(input.readInt64());
			}
		}
	}

	public final ModeRequest setMode(VoteMode mode)
	{
		// Rejecting null lets writeTo and computeSerializedSize call getNumber on mode whenever
		// hasMode is set.
		if (mode == null)
			throw new NullPointerException();
		else
		{
			this.hasMode = true;
			this.mode = mode;
			return this;
		}
	}

	public final ModeRequest setTimeout(long timeout)
	{
		this.hasTimeout = true;
		this.timeout = timeout;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException
	{
		if (this.hasMode)
			output.writeEnum(1, this.mode.getNumber());

		if (this.hasTimeout)
			output.writeInt64(2, this.timeout);

	}

	@Override
	public final int getSerializedSize()
	{
		if (this.cachedSize < 0)
			this.computeSerializedSize();

		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if (this.hasMode)
			size = 0 + CodedOutputStream.computeEnumSize(1, this.mode.getNumber());

		if (this.hasTimeout)
			size += CodedOutputStream.computeInt64Size(2, this.timeout);

		this.cachedSize = size;
		return size;
	}
}
