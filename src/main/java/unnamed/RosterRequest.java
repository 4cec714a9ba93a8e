/*
 * Protobuf-style roster request carrying an action, a repeated list of SubscriptionRequest2 items
 * and an optional ResultStatus. mergeFrom routes fields through setType and addItem, and writeTo
 * emits them in field order 1 to 3. computeSerializedSize follows writeTo's conditions, so
 * getSerializedSize can cache the result.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RosterRequest extends ProtoMessage
{
	/**
	 * Assigning this directly leaves hasType unchanged, so writeTo skips it; use setType, which
	 * also rejects null.
	 */
	public RosterAction type;
	public List<SubscriptionRequest2> items = Collections.emptyList();
	public ResultStatus query = null;

	public boolean hasType;
	public boolean hasQuery;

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
					RosterAction op_ = RosterAction.forNumber(in_.readInt32());
					if(op_ != null) setType(op_);
					break;

				case 18:
					SubscriptionRequest2 value_ = new SubscriptionRequest2();
					in_.readMessage(value_);
					addItem(value_);
					break;

				// Each occurrence of field 3 replaces query with a fresh ResultStatus rather than
				// merging into the old one.
				case 26:
					ResultStatus query_ = new ResultStatus();
					in_.readMessage(query_);
					hasQuery = true;
					query = query_;
					break;
			}
		}
	}

	public final RosterRequest setType(RosterAction op)
	{
		if(op == null)
			throw new NullPointerException();
		hasType = true;
		type = op;
		return this;
	}

	public final SubscriptionRequest2 getItem()
	{
		// Returns the first item; with no items, the empty list throws IndexOutOfBoundsException.
		return items.get(0);
	}

	public final RosterRequest addItem(SubscriptionRequest2 item)
	{
		// Replaces the immutable empty list before the first add, so this and later adds go into a
		// real ArrayList.
		if(items.isEmpty()) items = new ArrayList<SubscriptionRequest2>();
		items.add(item);
		return this;
	}

	@Override
	public final void writeTo(cst out)
		throws UnsupportedEncodingException, bxb
	{
		if(hasType)
			out.b(1, type.getNumber());
		for(SubscriptionRequest2 it : items)
			out.a(2, it);
		if(hasQuery)
			out.a(3, query);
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
		if(hasType)
			size += cst.d(1, type.getNumber());
		for(SubscriptionRequest2 it : items)
			size += cst.b(2, it);
		if(hasQuery)
			size += cst.b(3, query);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
