/*
 * Protobuf-style packet holding an IqType, six string fields and an optional ResultStatus error.
 * All fields are private and only mergeFrom sets them, so writeTo re-emits exactly the fields that
 * were parsed, in field order 1 to 8. computeSerializedSize checks the same flags, so the size
 * cached by getSerializedSize matches writeTo.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class IqPacket extends ProtoMessage
{
	private String to = "";
	private String from = "";
	private String subject = "";
	private String body = "";
	private String thread = "";
	private String language = "";
	private ResultStatus error = null;
	private IqType type;

	private boolean hasTo;
	private boolean hasFrom;
	private boolean hasSubject;
	private boolean hasBody;
	private boolean hasThread;
	private boolean hasLanguage;
	private boolean hasError;
	private boolean hasType;

	@Override
	public final ProtoMessage mergeFrom(ProtoInput in_)
	{
		for(;;)
		{
			// Tag 8 carries the varint type, tags 18 through 58 carry the strings in steps of 8,
			// and tag 66 carries the error message; any other tag is skipped.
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
					// An unknown type number gives null and is dropped, leaving hasType and type
					// as they were.
					IqType type_ = IqType.forNumber(in_.readInt32());
					if(type_ != null)
					{
						if(type_ == null)
							throw new NullPointerException();
						hasType = true;
						type = type_;
					}
					break;

				case 18:
					to = in_.readString();
					hasTo = true;
					break;

				case 26:
					from = in_.readString();
					hasFrom = true;
					break;

				case 34:
					subject = in_.readString();
					hasSubject = true;
					break;

				case 42:
					body = in_.readString();
					hasBody = true;
					break;

				case 50:
					thread = in_.readString();
					hasThread = true;
					break;

				case 58:
					language = in_.readString();
					hasLanguage = true;
					break;

				case 66:
					// A repeated field 8 replaces error with a fresh ResultStatus instead of
					// merging into the old one.
					ResultStatus error_ = new ResultStatus();
					in_.readMessage(error_);
					hasError = true;
					error = error_;
					break;
			}
		}
	}

	@Override
	public final void writeTo(cst out)
		throws UnsupportedEncodingException, bxb
	{
		if(hasType)
			out.b(1, type.getNumber());
		if(hasTo)
			out.a(2, to);
		if(hasFrom)
			out.a(3, from);
		if(hasSubject)
			out.a(4, subject);
		if(hasBody)
			out.a(5, body);
		if(hasThread)
			out.a(6, thread);
		if(hasLanguage)
			out.a(7, language);
		if(hasError)
			out.a(8, error);
	}

	@Override
	public final int getSerializedSize()
	{
		// Later calls return the cached value even after another mergeFrom changes fields, since
		// nothing resets memoizedSize.
		if(memoizedSize < 0) computeSerializedSize();
		return memoizedSize;
	}

	@Override
	public final int computeSerializedSize()
	{
		int size = 0;
		if(hasType)
			size += cst.d(1, type.getNumber());
		if(hasTo)
			size += cst.b(2, to);
		if(hasFrom)
			size += cst.b(3, from);
		if(hasSubject)
			size += cst.b(4, subject);
		if(hasBody)
			size += cst.b(5, body);
		if(hasThread)
			size += cst.b(6, thread);
		if(hasLanguage)
			size += cst.b(7, language);
		if(hasError)
			size += cst.b(8, error);

		memoizedSize = size;
		return size;
	}

	private int memoizedSize = -1;
}
