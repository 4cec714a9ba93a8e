/*
 * Decodes and encodes a seven-field record: a 64-bit value, an enum status, a name string, a
 * 32-bit price, a repeated list of nested PaymentDataBuilder messages, a description string and a
 * 32-bit quantity. mergeFrom fills the fields and their has-flags from tags. writeTo and
 * computeSerializedSize emit them in field order, and the computed size is cached in memoizedSize
 * for getSerializedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentItem extends ResponseData {
	public ContentItem() {
		super();
		return;
	}
	private boolean hasTimestamp;
	private long timestamp = 0L;
	private boolean hasStatus;
	public PurchaseStatus status;
	private boolean hasName;
	public String name = "";
	private boolean hasPrice;
	public int price = 0;
	/**
	 * Starts as the shared immutable empty list, which rejects additions, so mergeFrom swaps in an
	 * ArrayList before the first add. It has no has-flag: every element is written, and an empty
	 * list writes nothing.
	 */
	public List<PaymentDataBuilder> variants = Collections.<PaymentDataBuilder>emptyList();
	private boolean hasDescription;
	public String description = "";
	private boolean hasQuantity;
	public int quantity = 0;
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
					long lv = m.readInt64();
					this.hasTimestamp = true;
					this.timestamp = lv;
					break;
				}
				// Tag 16 is field 2 as a varint; the number is looked up with
				// PurchaseStatus.forNumber, and a null result leaves any earlier status and
				// hasStatus in place.
				case 16: {
					int ev = m.readEnum();
					final PurchaseStatus value2 = PurchaseStatus.forNumber(ev);
					// unknown enum numbers are ignored
					if (value2 != null) {
						if (value2 == null) {
							throw new NullPointerException();
						}
						this.hasStatus = true;
						this.status = value2;
					}
					break;
				}
				case 26: {
					final String s = m.readString();
					this.hasName = true;
					this.name = s;
					break;
				}
				case 32: {
					int iv = m.readInt32();
					this.hasPrice = true;
					this.price = iv;
					break;
				}
				// Each tag 42 appends one element, so elements keep their wire order and
				// duplicates are kept.
				case 42: {
					final PaymentDataBuilder value2 = new PaymentDataBuilder();
					m.readMessage(value2);
					if (this.variants.isEmpty()) {
						this.variants = new ArrayList<PaymentDataBuilder>();
					}
					this.variants.add(value2);
					break;
				}
				case 50: {
					final String s = m.readString();
					this.hasDescription = true;
					this.description = s;
					break;
				}
				case 56: {
					int iv = m.readInt32();
					this.hasQuantity = true;
					this.quantity = iv;
					break;
				}
			}
		}
	}
	@Override
	public final void writeTo(final cst o)
			throws UnsupportedEncodingException, bxb {
		if (this.hasTimestamp) {
			o.a(1, this.timestamp);
		}
		// Writes the constant's number rather than the constant; mergeFrom raises hasStatus only
		// together with a non-null status.
		if (this.hasStatus) {
			o.b(2, this.status.getNumber());
		}
		if (this.hasName) {
			o.a(3, this.name);
		}
		if (this.hasPrice) {
			o.a(4, this.price);
		}
		for (final PaymentDataBuilder element : this.variants) {
			o.a(5, element);
		}
		if (this.hasDescription) {
			o.a(6, this.description);
		}
		if (this.hasQuantity) {
			o.a(7, this.quantity);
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
		int r = 0;
		if (this.hasTimestamp) {
			r += cst.b(1, this.timestamp);
		}
		if (this.hasStatus) {
			r += cst.d(2, this.status.getNumber());
		}
		if (this.hasName) {
			r += cst.b(3, this.name);
		}
		if (this.hasPrice) {
			r += cst.c(4, this.price);
		}
		for (final PaymentDataBuilder element : this.variants) {
			r += cst.b(5, element);
		}
		if (this.hasDescription) {
			r += cst.b(6, this.description);
		}
		if (this.hasQuantity) {
			r += cst.c(7, this.quantity);
		}
		this.memoizedSize = r;
		return r;
	}
	/**
	 * Decodes the whole array through the inherited mergeFrom overload and casts the result back
	 * to ContentItem.
	 */
	public static ContentItem parseFrom(final byte[] data) {
		return (ContentItem) new ContentItem().mergeFrom(data, data.length);
	}
}
