/*
 * Holds a repeated ParameterSet list at field 1 and an optional OperationStatus owner at field 2.
 * mergeFrom appends each field-1 message to items. It replaces owner on each field-2 message, so
 * when owner repeats only the last one is kept. writeTo and computeSerializedSize walk items first
 * and then owner, and the computed total is stored for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends ProtoMessage
{
	/**
	 * Shared immutable empty list until the first parsed item, when mergeFrom replaces it with an
	 * ArrayList.
	 */
	public List<ParameterSet> items = Collections.emptyList();
	public OperationStatus owner = null;

	private boolean hasOwner;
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
				// Tag 10 is field 1, length-delimited; each occurrence adds one element.
				case 10:
					ParameterSet parsedItem = new ParameterSet();
					input.readMessage(parsedItem);
					if (this.items.isEmpty())
						this.items = new ArrayList<>();

					this.items.add(parsedItem);
					break;

				// Tag 18 is field 2, length-delimited; a later occurrence replaces the earlier
				// owner instead of merging into it.
				case 18:
					OperationStatus parsedOwner = new OperationStatus();
					input.readMessage(parsedOwner);
					this.hasOwner = true;
					this.owner = parsedOwner;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException
	{
		Iterator<ParameterSet> iterator = this.items.iterator();

		while (iterator.hasNext())
			output.writeMessage(1, iterator.next());

		if (this.hasOwner)
			output.writeMessage(2, this.owner);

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
		Iterator<ParameterSet> iterator;
		size = 0;
		withItems = size;
		iterator = this.items.iterator();
		// Each element counts its own tag, length prefix and body; an empty list adds 0.
		while (iterator.hasNext())
		{
			int itemSize = CodedOutputStream.computeMessageSize(1, iterator.next());
			withItems += itemSize;
		}

		int result;
		if (this.hasOwner)
			result = withItems + CodedOutputStream.computeMessageSize(2, this.owner);
		else
			result = withItems;

		this.cachedSize = result;
		return result;
	}
}
