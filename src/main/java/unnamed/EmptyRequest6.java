/*
 * Message with no fields: mergeFrom skips every incoming field until it reads tag 0 or a skip
 * fails, writeTo writes nothing, and the serialized size is always 0.
 */
package unnamed;

public final class EmptyRequest6 extends ProtoMessage
{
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
			}
		}
	}

	@Override
	public final void writeTo(cst out)
	{}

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

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
