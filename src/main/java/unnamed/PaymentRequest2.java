/*
 * Decodes and encodes seven optional strings in fields 1 to 7, each with its own has-flag. Every
 * tag is field number times eight plus 2 for length-delimited data, giving 10, 18, 26 and so on up
 * to 58. mergeFrom routes fields 1 and 2 through their setters and assigns the rest directly.
 * writeTo and computeSerializedSize visit set fields in ascending order, and the size is cached in
 * memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class PaymentRequest2 extends ResponseData {
	public PaymentRequest2() {
		super();
		return;
	}
	/**
	 * Every string starts empty with its flag false, so an unset field is never written, while an
	 * empty string that was explicitly set or read is written.
	 */
	private boolean hasSessionToken;
	private String sessionToken = "";
	private boolean hasCurrency;
	private String currency = "";
	private boolean hasProductId;
	private String productId = "";
	private boolean hasReturnUrl;
	private String returnUrl = "";
	private boolean hasEmail;
	private String email = "";
	private boolean hasPhone;
	private String phone = "";
	private boolean hasDescription;
	private String description = "";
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
					this.setSessionToken(m.readString());
					break;
				}
				case 18: {
					this.setCurrency(m.readString());
					break;
				}
				case 26: {
					final String value = m.readString();
					this.hasProductId = true;
					this.productId = value;
					break;
				}
				case 34: {
					final String value = m.readString();
					this.hasReturnUrl = true;
					this.returnUrl = value;
					break;
				}
				case 42: {
					final String value = m.readString();
					this.hasEmail = true;
					this.email = value;
					break;
				}
				case 50: {
					final String value = m.readString();
					this.hasPhone = true;
					this.phone = value;
					break;
				}
				case 58: {
					final String value = m.readString();
					this.hasDescription = true;
					this.description = value;
					break;
				}
			}
		}
	}
	/**
	 * mergeFrom calls this for field 1, and outside callers can too; it stores the value as given,
	 * returns this for chaining and leaves any size cached in memoizedSize untouched.
	 */
	public final PaymentRequest2 setSessionToken(final String value) {
		this.hasSessionToken = true;
		this.sessionToken = value;
		return this;
	}
	public final PaymentRequest2 setCurrency(final String value) {
		this.hasCurrency = true;
		this.currency = value;
		return this;
	}
	@Override
	public final void writeTo(final cst o)
			throws UnsupportedEncodingException, bxb {
		if (this.hasSessionToken) {
			o.a(1, this.sessionToken);
		}
		if (this.hasCurrency) {
			o.a(2, this.currency);
		}
		if (this.hasProductId) {
			o.a(3, this.productId);
		}
		if (this.hasReturnUrl) {
			o.a(4, this.returnUrl);
		}
		if (this.hasEmail) {
			o.a(5, this.email);
		}
		if (this.hasPhone) {
			o.a(6, this.phone);
		}
		if (this.hasDescription) {
			o.a(7, this.description);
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
	 * Adds cst.b's result for each set string; with only sessionToken and currency set, just those
	 * two terms contribute.
	 */
	@Override
	public final int computeSerializedSize() {
		int r = 0;
		if (this.hasSessionToken) {
			r += cst.b(1, this.sessionToken);
		}
		if (this.hasCurrency) {
			r += cst.b(2, this.currency);
		}
		if (this.hasProductId) {
			r += cst.b(3, this.productId);
		}
		if (this.hasReturnUrl) {
			r += cst.b(4, this.returnUrl);
		}
		if (this.hasEmail) {
			r += cst.b(5, this.email);
		}
		if (this.hasPhone) {
			r += cst.b(6, this.phone);
		}
		if (this.hasDescription) {
			r += cst.b(7, this.description);
		}
		this.memoizedSize = r;
		return r;
	}
}
