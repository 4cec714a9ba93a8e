/*
 * Decodes and encodes an integer stored as a raw enum number (field 1) and a repeated list of
 * 64-bit ids (field 2), caching the encoded size in memoizedSize.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IdList extends ResponseData {
	public IdList() {
		super();
		return;
	}
	private boolean hasCount;
	private int count = 0;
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
				// The enum number is stored as read with no lookup, so any value, known or not, is
				// kept and written back.
				case 8: {
					int v0 = m.readEnum();
					this.hasCount = true;
					this.count = v0;
					break;
				}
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
	public final void writeTo(final cst o) throws bxb {
		if (this.hasCount) {
			o.a(1, this.count);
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
		if (this.hasCount) {
			v0 += cst.c(1, this.count);
		}
		// Tag 16 is below 128 and so fits in one varint byte, which is why the id count is
		// multiplied by 1; five ids add 5 on top of v1.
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
