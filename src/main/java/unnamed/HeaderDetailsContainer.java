/*
 * Protobuf-style container of an OperationData header (field 1, tag 10) and a CountedValue details
 * message (field 2, tag 18). mergeFrom replaces each with a freshly parsed instance, writeTo emits
 * whichever is present, and parseFrom builds an instance from a whole byte array.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HeaderDetailsContainer extends ProtoMessage
{
	private boolean hasHeader;
	private boolean hasDetails;
	/**
	 * header is private with no setter, so only parsed input fills it; the public details field
	 * also depends on the private hasDetails.
	 */
	private OperationData header = null;

	public CountedValue details = null;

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

				case 10:
					OperationData header_ = new OperationData();
					in_.readMessage(header_);
					hasHeader = true;
					header = header_;
					break;

				case 18:
					CountedValue details_ = new CountedValue();
					in_.readMessage(details_);
					hasDetails = true;
					details = details_;
					break;
			}
		}
	}

	@Override
	public final void writeTo(cst out)
		throws UnsupportedEncodingException, bxb
	{
		if(hasHeader)
			out.a(1, header);
		if(hasDetails)
			out.a(2, details);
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
		if(hasHeader)
			size += cst.b(1, header);
		if(hasDetails)
			size += cst.b(2, details);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;

	public static HeaderDetailsContainer parseFrom(byte[] data)
	{
		// Runs the inherited array overload of mergeFrom over all of data and casts the returned
		// message back; a null array throws on data.length before any parsing.
		return (HeaderDetailsContainer)new HeaderDetailsContainer().mergeFrom(
			data, data.length);
	}
}
