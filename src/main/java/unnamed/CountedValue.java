/*
 * Protobuf-style pair of a 32-bit count (field 1, tag 8) and a 64-bit total (field 2, tag 16),
 * both varints. The public values are written only when their private flags are set, and only
 * mergeFrom sets those flags.
 */
package unnamed;

public final class CountedValue extends ProtoMessage
{
	/**
	 * Assigning count or total directly leaves hasCount and hasTotal false, so writeTo and the
	 * size computation omit them.
	 */
	public int count = 0;
	public long total = 0;

	private boolean hasCount;
	private boolean hasTotal;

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
					count = in_.readInt32();
					hasCount = true;
					break;

				case 16:
					total = in_.readInt64();
					hasTotal = true;
					break;
			}
		}
	}

	@Override
	public final void writeTo(cst out)
		throws bxb
	{
		if(hasCount)
			out.a(1, count);
		if(hasTotal)
			out.a(2, total);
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
		if(hasCount)
			size += cst.c(1, count);
		if(hasTotal)
			size += cst.b(2, total);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
