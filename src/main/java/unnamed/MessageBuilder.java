/*
 * Protobuf-style chat message holding addressing strings, a ChatType, an optional ResultStatus
 * error, a ProgressEvent extension, repeated RosterItem parts, and language and version strings.
 * mergeFrom fills fields by tag and marks each with a presence flag. writeTo emits only flagged
 * fields in field order 1 to 11. computeSerializedSize walks the same conditions, so the size
 * cached by getSerializedSize matches what writeTo writes. Callers that set public fields directly
 * must also set the matching public flag.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends ProtoMessage
{
	public String to = "", subject = "", body = "", thread = "";
	private String from = "";
	public ProgressEvent extension;
	public ResultStatus error;
	public ChatType type;
	public List<RosterItem> parts = Collections.emptyList();
	public String language = "";
	private String version = "";

	/**
	 * These public flags must be set along with subject, body, error and extension, or writeTo and
	 * the size computation leave those fields out.
	 */
	public boolean hasSubject, hasBody, hasThread;
	public boolean hasError, hasExtension;
	/**
	 * hasTo, hasLanguage and hasVersion have no setter here, so only mergeFrom marks them;
	 * assigning the public to or language field alone never gets it written.
	 */
	private boolean hasTo, hasFrom, hasLanguage, hasVersion;
	private boolean hasType;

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

				// Tag 10 is field 1 length-delimited (1<<3|2); the string tags that follow step up
				// by 8 per field number.
				case 10:
					to = in_.readString();
					hasTo = true;
					break;

				case 18:
					setFrom(in_.readString());
					break;

				case 26:
					subject = in_.readString();
					hasSubject = true;
					break;

				case 34:
					body = in_.readString();
					hasBody = true;
					break;

				case 42:
					setThread(in_.readString());
					break;

				// Tag 48 is field 6 as a varint (6<<3|0). An unknown number makes forNumber return
				// null, and type keeps its previous value.
				case 48:
					ChatType op_ = ChatType.forNumber(in_.readInt32());
					if(op_ != null) setType(op_);
					break;

				case 58:
					ResultStatus error_ = new ResultStatus();
					in_.readMessage(error_);
					hasError = true;
					error = error_;
					break;

				case 66:
					ProgressEvent extension_ = new ProgressEvent();
					in_.readMessage(extension_);
					hasExtension = true;
					extension = extension_;
					break;

				// Each tag-74 entry appends a newly parsed RosterItem, first swapping the
				// immutable empty list for an ArrayList.
				case 74:
					RosterItem value_ = new RosterItem();
					in_.readMessage(value_);
					if(parts.isEmpty()) parts = new ArrayList<RosterItem>();
					parts.add(value_);
					break;

				case 82:
					language = in_.readString();
					hasLanguage = true;
					break;

				case 90:
					version = in_.readString();
					hasVersion = true;
					break;
			}
		}
	}

	public final MessageBuilder setFrom(String from)
	{
		hasFrom = true;
		this.from = from;
		return this;
	}

	public final MessageBuilder setThread(String thread)
	{
		hasThread = true;
		this.thread = thread;
		return this;
	}

	public final MessageBuilder setType(ChatType type)
	{
		// Null is rejected because writeTo and computeSerializedSize call type.getNumber()
		// whenever hasType is set.
		if(type == null)
			throw new NullPointerException();
		hasType = true;
		this.type = type;
		return this;
	}

	@Override
	public final void writeTo(cst out)
		throws UnsupportedEncodingException, bxb
	{
		if(hasTo)
			out.a(1, to);
		if(hasFrom)
			out.a(2, from);
		if(hasSubject)
			out.a(3, subject);
		if(hasBody)
			out.a(4, body);
		if(hasThread)
			out.a(5, thread);
		if(hasType)
			out.b(6, type.getNumber());
		if(hasError)
			out.a(7, error);
		if(hasExtension)
			out.a(8, extension);
		for(RosterItem it : parts)
			out.a(9, it);
		if(hasLanguage)
			out.a(10, language);
		if(hasVersion)
			out.a(11, version);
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
		if(hasTo)
			size += cst.b(1, to);
		if(hasFrom)
			size += cst.b(2, from);
		if(hasSubject)
			size += cst.b(3, subject);
		if(hasBody)
			size += cst.b(4, body);
		if(hasThread)
			size += cst.b(5, thread);
		if(hasType)
			size += cst.d(6, type.getNumber());
		if(hasError)
			size += cst.b(7, error);
		if(hasExtension)
			size += cst.b(8, extension);
		for(RosterItem it : parts)
			size += cst.b(9, it);
		if(hasLanguage)
			size += cst.b(10, language);
		if(hasVersion)
			size += cst.b(11, version);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
