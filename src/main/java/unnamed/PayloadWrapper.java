/*
 * Protobuf-style wrapper around one optional OperationData at field 1 (tag 10, length-delimited).
 * mergeFrom parses it, writeTo emits it only when present, and the size is computed under the same
 * condition and cached.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PayloadWrapper extends ProtoMessage
{
	/**
	 * Assigning this public field does not set the private hasPayload, so only a parsed payload is
	 * ever written.
	 */
	public OperationData payload = null;

	private boolean hasPayload;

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
					OperationData payload_ = new OperationData();
					in_.readMessage(payload_);
					// A second field-1 occurrence replaces the earlier payload with a freshly
					// parsed instance.
					hasPayload = true;
					payload = payload_;
					break;
			}
		}
	}

	@Override
	public final void writeTo(cst out)
		throws UnsupportedEncodingException, bxb
	{
		if(hasPayload)
			out.a(1, payload);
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
		if(hasPayload)
			size += cst.b(1, payload);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
