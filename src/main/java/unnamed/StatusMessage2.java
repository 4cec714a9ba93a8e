/*
 * Decodes and encodes an optional StatusCode3 status (field 1) and an optional message string
 * (field 2), caching the encoded size in memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class StatusMessage2 extends ResponseData {
	public StatusMessage2() {
		super();
		return;
	}
	/**
	 * status must be non-null whenever this flag is true, because writeTo and
	 * computeSerializedSize both call status.getNumber(); mergeFrom raises the flag only together
	 * with a non-null value.
	 */
	public boolean hasStatus;
	public StatusCode3 status;
	private boolean hasMessage;
	private String message = "";
	private int memoizedSize = -1;
	@Override
	public final ResponseData mergeFrom(final MessageReader m) {
		for (;;) {
			int tag = m.readTag();
			int ev;
			switch (tag) {
				default: {
					if (!m.skipField(tag)) {
						return this;
					}
					break;
				}
				case 0:
					return this;
				// Tag 8 is field 1 as a varint; only numbers that StatusCode3.fromNumber maps to a
				// constant change the stored status.
				case 8: {
					ev = m.readEnum();
					final StatusCode3 value = StatusCode3.fromNumber(ev);
					// unknown enum numbers are ignored
					if (value != null) {
						if (value == null) {
							throw new NullPointerException();
						}
						this.hasStatus = true;
						this.status = value;
					}
					break;
				}
				case 18: {
					final String value = m.readString();
					this.hasMessage = true;
					this.message = value;
					break;
				}
			}
		}
	}
	@Override
	public final void writeTo(final cst o)
			throws UnsupportedEncodingException, bxb {
		if (this.hasStatus) {
			o.b(1, this.status.getNumber());
		}
		if (this.hasMessage) {
			o.a(2, this.message);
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
		int r0 = 0;
		if (this.hasStatus) {
			r0 += cst.d(1, this.status.getNumber());
		}
		if (this.hasMessage) {
			r0 += cst.b(2, this.message);
		}
		this.memoizedSize = r0;
		return r0;
	}
}
