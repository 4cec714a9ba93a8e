/*
 * Pairs an optional OperationStatus header (field 1) with an optional nested ReportSummary (field
 * 2). mergeFrom parses each into a new instance and sets its presence flag. writeTo and
 * computeSerializedSize test hasHeader and then hasSummary, so the summary's size is added only
 * when it is present.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Wrapper extends ProtoMessage
{
	/**
	 * Public presence flag for summary, unlike the private hasHeader; writeTo and
	 * computeSerializedSize test it before using summary.
	 */
	public boolean hasSummary;
	public OperationStatus header = null;
	public ReportSummary summary = null;

	private boolean hasHeader;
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
				// Tag 10 is 1 << 3 | 2; a later header replaces the earlier one.
				case 10:
					OperationStatus parsedHeader = new OperationStatus();
					input.readMessage(parsedHeader);
					this.hasHeader = true;
					this.header = parsedHeader;
					break;
				// Tag 18 is 2 << 3 | 2; the nested ReportSummary is parsed by its own mergeFrom,
				// and a later occurrence replaces it.
				case 18:
					ReportSummary parsedSummary = new ReportSummary();
					input.readMessage(parsedSummary);
					this.hasSummary = true;
					this.summary = parsedSummary;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream output) throws UnsupportedEncodingException, InvalidProtocolBufferException
	{
		if (this.hasHeader)
			output.writeMessage(1, this.header);

		if (this.hasSummary)
			output.writeMessage(2, this.summary);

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
		int size = 0;
		if (this.hasHeader)
			size = 0 + CodedOutputStream.computeMessageSize(1, this.header);

		// The nested size includes the summary's own computed size plus its tag and length prefix.
		if (this.hasSummary)
			size += CodedOutputStream.computeMessageSize(2, this.summary);

		this.cachedSize = size;
		return size;
	}
}
