/*
 * Message holding an optional StatusMessage2 header (field 1) and a repeated list of MedalResult
 * entries (field 2). mergeFrom parses each nested message into a new object. writeTo and
 * computeSerializedSize handle the header first, then each entry, as length-prefixed submessages.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RankingResponse extends ResponseData {
	public StatusMessage2 header;
	public List<MedalResult> entries;

    private boolean hasHeader;
	private int memoizedSize;

	public RankingResponse() {
		this.header = null;
		this.entries = Collections.emptyList();

		this.memoizedSize = -1;
	}

	@Override
	public final ResponseData mergeFrom(ProtoReader in) {
		while (true) {
			int tag = in.readTag();
			switch (tag) {
				case 0:
					return this;
				// Each tag 18 appends one more entry, parsed by MedalResult's own mergeFrom
				// through readMessage.
				case 18:
					MedalResult entry = new MedalResult();
					in.readMessage(entry);
					if (this.entries.isEmpty()) {
						this.entries = new ArrayList<>();
					}
					this.entries.add(entry);
					break;
				case 10:
					StatusMessage2 message = new StatusMessage2();
					in.readMessage(message);
					// A later header replaces an earlier one rather than merging into it.
					this.hasHeader = true;
					this.header = message;
					break;
				default:
					if (in.skipField(tag)) {
						break;
					}
					return this;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStream out) throws UnsupportedEncodingException, InvalidProtocolBufferException {
		if (this.hasHeader) {
			out.writeMessage(1, this.header);
		}
		for (MedalResult entry : this.entries) {
			out.writeMessage(2, entry);
		}
	}

	@Override
	public final int getSerializedSize() {
		if (this.memoizedSize < 0) {
			computeSerializedSize();
		}
		return this.memoizedSize;
	}

	@Override
	public final int computeSerializedSize() {
		// computeMessageSize counts the tag, the length prefix and the nested message's own size.
		int size = this.hasHeader ? CodedOutputStream.computeMessageSize(1, this.header) + 0 : 0;
		for (MedalResult entry : this.entries) {
			size += CodedOutputStream.computeMessageSize(2, entry);
		}
        this.memoizedSize = size;
        return size;
	}
}
