/*
 * Protobuf-style message holding one 64-bit timestamp at field 1, read from tag 8 as a varint. The
 * presence flag, set only through setTimestamp, decides whether writeTo and computeSerializedSize
 * include the value.
 */
package unnamed;

public final class TimestampMessage4 extends ProtoMessage
{
	private long timestamp = 0;

	private boolean hasTimestamp;

	@Override
	public final ProtoMessage mergeFrom(ProtoInput in_)
	{
		for(;;)
		{
			int tag = in_.readTag();
			switch(tag)
			{
				case 0:
					return this;

				default:
					if(!in_.skipField(tag))
						return this;
					break;

				case 8:
					this.setTimestamp(in_.readInt64());
					break;
			}
		}
	}

	public final TimestampMessage4 setTimestamp(long timestamp)
	{
		// Because the flag is set on every call, even a timestamp of 0 is written once it has been
		// set.
		hasTimestamp = true;
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public final void writeTo(cst out)
		throws bxb
	{
		if(hasTimestamp)
			out.a(1, timestamp);
	}

	@Override
	public final int getSerializedSize()
	{
		if(memoizedSize < 0) computeSerializedSize();
		return memoizedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if(hasTimestamp)
			size += cst.b(1, timestamp);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
