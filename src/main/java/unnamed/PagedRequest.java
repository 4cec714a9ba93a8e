/*
 * Decodes and encodes four optional fields, each guarded by its own has-flag: a StatusMessage2
 * header, a 64-bit value, and two integers read as raw enum numbers. They are written in field
 * order 1 to 4. computeSerializedSize caches its total in memoizedSize for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PagedRequest extends ResponseData {
	public PagedRequest() {
		super();
		return;
	}
	private boolean hasHeader;
	private StatusMessage2 header = null;
	private boolean hasTimestamp;
	private long timestamp = 0L;
	private boolean hasCount;
	private int count = 0;
	private boolean hasLimit;
	private int limit = 0;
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
				case 16: {
					long ts = m.readInt64();
					this.hasTimestamp = true;
					this.timestamp = ts;
					break;
				}
				// Fields 3 and 4 (tags 24 and 32, both varints) keep the raw number without an
				// enum lookup, so writeTo emits exactly what was read.
				case 24: {
					int v0 = m.readEnum();
					this.hasCount = true;
					this.count = v0;
					break;
				}
				case 32: {
					int v0 = m.readEnum();
					this.hasLimit = true;
					this.limit = v0;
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
		if (this.hasTimestamp) {
			o.a(2, this.timestamp);
		}
		if (this.hasCount) {
			o.a(3, this.count);
		}
		if (this.hasLimit) {
			o.a(4, this.limit);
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
	/**
	 * Counts each flagged field under the same field numbers writeTo uses; a freshly built object
	 * sizes to 0.
	 */
	@Override
	public final int computeSerializedSize() {
		int r0 = 0;
		if (this.hasHeader) {
			r0 += cst.b(1, this.header);
		}
		if (this.hasTimestamp) {
			r0 += cst.b(2, this.timestamp);
		}
		if (this.hasCount) {
			r0 += cst.c(3, this.count);
		}
		if (this.hasLimit) {
			r0 += cst.c(4, this.limit);
		}
		this.memoizedSize = r0;
		return r0;
	}
}
