/*
 * Holds an optional 64-bit value (field 1) and an optional integer read as a raw enum number
 * (field 2). Both are decoded from tags 8 and 16 and encoded in that order, with the size cached
 * in memoizedSize.
 */
package unnamed;

public final class TimedCount extends ResponseData {
	public TimedCount() {
		super();
		return;
	}
	private boolean hasTimestamp;
	private long timestamp = 0L;
	private boolean hasCount;
	private int count = 0;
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
				case 8: {
					final long value = m.readInt64();
					this.hasTimestamp = true;
					this.timestamp = value;
					break;
				}
				// The number is stored without an enum lookup, so writeTo sends back whatever
				// value was read.
				case 16: {
					int v0 = m.readEnum();
					this.hasCount = true;
					this.count = v0;
					break;
				}
			}
		}
	}
	@Override
	public final void writeTo(final cst o) throws bxb {
		if (this.hasTimestamp) {
			o.a(1, this.timestamp);
		}
		if (this.hasCount) {
			o.a(2, this.count);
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
	 * With both flags false the total is 0; it is stored in memoizedSize before returning so that
	 * getSerializedSize can reuse it.
	 */
	@Override
	public final int computeSerializedSize() {
		int r0 = 0;
		if (this.hasTimestamp) {
			r0 += cst.b(1, this.timestamp);
		}
		if (this.hasCount) {
			r0 += cst.c(2, this.count);
		}
		this.memoizedSize = r0;
		return r0;
	}
}
