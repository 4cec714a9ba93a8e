/*
 * Reads and writes a protocol-buffer-style message with three fields: an optional nested
 * OperationStatus at field 1, a repeated PlayerData list at field 2, and an optional int64 total
 * at field 3. mergeFrom fills the fields and their presence flags from a CodedInputStream. writeTo
 * emits only the flagged fields and the list. computeSerializedSize adds up the same fields in the
 * same order and stores the sum in cachedSize, which getSerializedSize then reuses.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BatchResult extends ProtoMessage
{
	public OperationStatus ref = null;
	/**
	 * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
	 * add, since adding to the empty list would throw UnsupportedOperationException.
	 */
	public List<PlayerData> items = Collections.emptyList();
	private long total = 0;

	private boolean hasRef;
	private boolean hasTotal;

	/**
	 * -1 means no size has been computed yet.
	 */
	private int cachedSize = -1;

	@Override
	public final ProtoMessage mergeFrom(CodedInputStream input)
	{
		while (true)
		{
			// Tags combine field and wire type as field << 3 | type: 10 is field 1
			// length-delimited, 18 is field 2 length-delimited, and 24 is field 3 varint.
			int tag = input.readTag();
			switch (tag)
			{
				// Tag 0 marks the end of input.
				case 0:
					return this;

				default:
					// Unknown tags are skipped; if skipField reports false, parsing stops and
					// keeps what was already read.
					if (!input.skipField(tag))
						return this;
					break;
				case 10:
					OperationStatus parsedRef = new OperationStatus();
					input.readMessage(parsedRef);
					this.hasRef = true;
					this.ref = parsedRef;
					continue;

				// Each occurrence appends one element, so the list keeps wire order.
				case 18:
					PlayerData parsedItem = new PlayerData();
					input.readMessage(parsedItem);
					if (this.items.isEmpty())
						this.items = new ArrayList<>();

					this.items.add(parsedItem);
					continue;

				case 24:
					long parsedTotal = input.readInt64();
					this.hasTotal = true;
					this.total = parsedTotal;
					continue;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException
	{
		if (this.hasRef)
			output.writeMessage(1, this.ref);

		Iterator<PlayerData> iterator = this.items.iterator();

		while (iterator.hasNext())
			output.writeMessage(2, iterator.next());

		if (this.hasTotal)
			output.writeInt64(3, this.total);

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
		int size;
		int withItems;
		int itemSize;
		Iterator<PlayerData> iterator;
		size = 0;
		if (this.hasRef)
			size = 0 + CodedOutputStream.computeMessageSize(1, this.ref);

		withItems = size;
		iterator = this.items.iterator();
		// Each element adds its own tag, length prefix and body; an empty list adds 0.
		while (iterator.hasNext())
		{
			itemSize = CodedOutputStream.computeMessageSize(2, iterator.next());
			withItems += itemSize;
		}

		int result;
		if (this.hasTotal)
			result = withItems + CodedOutputStream.computeInt64Size(3, this.total);
		else
			result = withItems;

		this.cachedSize = result;
		return result;
	}
}
