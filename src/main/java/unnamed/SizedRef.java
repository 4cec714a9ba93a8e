/*
 * Converts between the wire form and two presence-tracked fields. mergeFrom reads tags until it
 * reaches tag 0 or a field it cannot skip. writeTo and computeSerializedSize check hasRef and then
 * hasTableId in field order, and computeSerializedSize stores the total for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Two optional fields: a nested OperationStatus at field 1 and an int64 tableId at field 2.
 */
public final class SizedRef extends ProtoMessage
{
	public OperationStatus ref = null;
	public long tableId = 0;

	private boolean hasRef;
	private boolean hasTableId;

	private int cachedSize = -1;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input)
	{
		while (true)
		{
			// Every case continues this inner loop, breaks back into it, or returns, so the outer
			// loop is never reached again.
			while (true)
			{
				int tag = input.readTag();
				switch (tag)
				{
				case 0:
					return this;
				default:
					// Unknown fields are skipped and reading continues; a false from skipField
					// returns the fields read so far.
					if (input.skipField(tag))
					{
						continue;
					}

					return this;
				// Tag 10 is 1 << 3 | 2; each occurrence replaces ref with a freshly parsed
				// message.
				case 10:
					OperationStatus parsedRef = new OperationStatus();
					input.readMessage(parsedRef);
					this.hasRef = true;
					this.ref = parsedRef;
					break;
				// Tag 16 is 2 << 3 with the varint wire type.
				case 16:
					long parsedTableId = input.readInt64();
					this.hasTableId = true;
					this.tableId = parsedTableId;
				}
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException
	{
		if (this.hasRef)
		{
			output.writeMessage(1, this.ref);
		}

		if (this.hasTableId)
		{
			output.writeInt64(2, this.tableId);
		}

	}

	@Override
	public final int getSerializedSize()
	{
		// A negative cachedSize means no computation has happened yet; after that, the stored
		// value is reused as is.
		if (this.cachedSize < 0)
		{
			this.computeSerializedSize();
		}

		return this.cachedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if (this.hasRef)
		{
			size = 0 + CodedOutputStream.computeMessageSize(1, this.ref);
		}

		if (this.hasTableId)
		{
			size += CodedOutputStream.computeInt64Size(2, this.tableId);
		}

		this.cachedSize = size;
		return size;
	}
}
