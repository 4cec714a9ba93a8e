/*
 * Wraps one optional int32 limit at field 1. Parsing goes through setLimit so that presence is
 * recorded, and the value is written or sized only when that flag is set.
 */
package unnamed;

public final class Limit extends ProtoMessage
{
	private int limit = 0;

	private boolean hasLimit;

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


				// Tag 8 is field 1 as a varint.
				case 8:
					this.setLimit(input.readInt32());
					break;


			}
		}
	}

	public final Limit setLimit(int limit)
	{
		this.hasLimit = true;
		this.limit = limit;
		return this;
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws InvalidProtocolBufferException
	{
		if (this.hasLimit)
			output.writeInt32(1, this.limit);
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
		// Stays 0 when the limit is absent; the stored result is what getSerializedSize returns
		// afterwards.
		if (this.hasLimit)
			size = 0 + CodedOutputStream.computeInt32Size(1, this.limit);

		this.cachedSize = size;
		return size;
	}
}
