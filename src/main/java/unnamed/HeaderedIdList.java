/*
 * Decodes and encodes an optional StatusMessage2 header (field 1) and a repeated list of 64-bit
 * ids (field 2). Each id is read and written as its own tagged varint entry, and the encoded size
 * is cached in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderedIdList extends ResponseData {
	public HeaderedIdList() {
		super();
		return;
	}
	private boolean hasHeader;
	private StatusMessage2 header = null;
	private List<Long> ids = Collections.<Long>emptyList();
	private int memoizedSize = -1;
	@Override
	public final ResponseData mergeFrom(final MessageReader m) {
		for (;;) {
			int tag = m.readTag();
			switch (tag) {
				default: {
					if (!m.skipField(tag)) {
						return this;
					}
					break;
				}
				case 0:
					return this;
				case 10: {
					final StatusMessage2 value = new StatusMessage2();
					m.readMessage(value);
					this.hasHeader = true;
					this.header = value;
					break;
				}
				// Tag 16 is field 2 as a varint, and each occurrence appends one boxed id; a
				// packed encoding of field 2 would arrive as tag 18 and fall to the default
				// branch.
				case 16: {
					long value = m.readInt64();
					if (this.ids.isEmpty()) {
						this.ids = new ArrayList<Long>();
					}
					this.ids.add(Long.valueOf(value));
					break;
				}
			}
		}
	}
	@Override
	public final void writeTo(final cst o)
			throws UnsupportedEncodingException, bxb {
		if (this.hasHeader) {
			o.a(1, this.header);
		}
		for (final Long element : this.ids) {
			o.a(2, element.longValue());
		}
		return;
	}
	@Override
	public final int getSerializedSize() {
		int v = this.memoizedSize;
		if (v < 0) {
			v = this.computeSerializedSize();
		}
		return v;
	}
	@Override
	public final int computeSerializedSize() {
		int v0 = 0;
		if (this.hasHeader) {
			v0 += cst.b(1, this.header);
		}
		// v1 covers only the id values themselves; for two ids it holds the sum of cst.a for each,
		// and the two tag bytes are added after it.
		int v1 = 0;
		for (final Long element : this.ids) {
			v1 += cst.a(element.longValue());
		}
		v0 += v1;
		// one tag byte per repeated element
		v0 += this.ids.size() * 1;
		this.memoizedSize = v0;
		return v0;
	}
}
