/*
 * Message with no fields, shaped like EmptyRequest6: every incoming field is skipped, nothing is
 * written and the size is always 0.
 */
package unnamed;

public final class EmptyResponse6 extends ProtoMessage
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
