/*
 * Holds one optional int64 at field 1. setValue records presence, so writeTo and the cached size
 * include the field even when the value is 0.
 */
package unnamed;

public final class Offset extends ProtoMessage
{
	private long value = 0;

	private boolean hasValue;
	/**
	 * -1 until computeSerializedSize stores a size.
	 */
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

				// Tag 8 is field 1 as a varint; as the last case it leaves the switch, and the
				// loop reads the next tag.
				case 8:
					this.setValue(input.readInt64());

			}
		}
	}

	public final Offset setValue(long value)
	{
		this.hasValue = true;
		this.value = value;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException
	{
		if (this.hasValue)
			output.writeInt64(1, this.value);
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
		if (this.hasValue)
			size = 0 + CodedOutputStream.computeInt64Size(1, this.value);

		this.cachedSize = size;
		return size;
	}
}
