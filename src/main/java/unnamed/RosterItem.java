/*
 * Decodes and re-encodes one protobuf-style roster entry: an action enum, a jid, a name and a
 * repeated list of groups. mergeFrom reads tags until it sees 0 and sets a has-flag for each field
 * it fills. writeTo emits only flagged fields in field order. computeSerializedSize follows the
 * same conditions, so the size cached by getSerializedSize matches what writeTo writes.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RosterItem extends ProtoMessage
{
	private String jid = "";
	private String name = "";
	/**
	 * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
	 * add, because adding to the empty list would throw.
	 */
	private List<String> groups = Collections.emptyList();
	private ItemAction action;

	private boolean hasJid;
	private boolean hasName;
	private boolean hasAction;

	@Override
	public final ProtoMessage mergeFrom(ProtoInput in_)
	{
		for(;;)
		{
			// Each tag packs a field number and a wire type: 8 is field 1 as a varint (1<<3|0),
			// and 18 is field 2 length-delimited (2<<3|2).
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
					// An unknown action number makes forNumber return null, so the value is
					// dropped and any earlier action stays in place.
					ItemAction action_ = ItemAction.forNumber(in_.readInt32());
					if(action_ != null)
					{
						if(action_ == null)
							throw new NullPointerException();
						hasAction = true;
						action = action_;
					}
					break;

				case 18:
					jid = in_.readString();
					hasJid = true;
					break;

				case 26:
					name = in_.readString();
					hasName = true;
					break;

				case 34:
					String v = in_.readString();
					if(groups.isEmpty()) groups = new ArrayList<String>();
					groups.add(v);
					break;
			}
		}
	}

	@Override
	public final void writeTo(cst out)
		throws UnsupportedEncodingException, bxb
	{
		if(hasAction)
			out.b(1, action.getNumber());
		if(hasJid)
			out.a(2, jid);
		if(hasName)
			out.a(3, name);
		for(String groups_ : groups)
			out.a(4, groups_);
	}

	@Override
	public final int getSerializedSize()
	{
		// -1 means not yet computed. Nothing clears the cache, so the size reflects the fields as
		// they were at the first call.
		if(memoizedSize < 0) computeSerializedSize();
		return memoizedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if(hasAction)
			size += cst.d(1, action.getNumber());
		if(hasJid)
			size += cst.b(2, jid);
		if(hasName)
			size += cst.b(3, name);
		for(String groups_ : groups)
			size += cst.a(groups_);
		// Adds one byte per group, since the tag value 34 fits in a single varint byte; three
		// groups add 3.
		size += 1 * groups.size();

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
