/*
 * Decodes and encodes an optional StatusMessage header (field 1), a repeated list of ProductPrice
 * entries (field 2) and an optional title string (field 3). The encoded size is cached in
 * memoizedSize.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentList extends ResponseData {
	public ContentList() {
		super();
		return;
	}
	private boolean hasHeader;
	public StatusMessage header = null;
	/**
	 * Replaced by an ArrayList on the first tag 18 because the initial empty list cannot be added
	 * to; the entries are written under field 2 in list order.
	 */
	public List<ProductPrice> items = Collections.<ProductPrice>emptyList();
	private boolean hasTitle;
	private String title = "";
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
				// A second header tag replaces the first header rather than merging into it.
				case 10: {
					final StatusMessage value = new StatusMessage();
					m.readMessage(value);
					this.hasHeader = true;
					this.header = value;
					break;
				}
				case 18: {
					final ProductPrice value = new ProductPrice();
					m.readMessage(value);
					if (this.items.isEmpty()) {
						this.items = new ArrayList<ProductPrice>();
					}
					this.items.add(value);
					break;
				}
				case 26: {
					final String value = m.readString();
					this.hasTitle = true;
					this.title = value;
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
		for (final ProductPrice element : this.items) {
			o.a(2, element);
		}
		if (this.hasTitle) {
			o.a(3, this.title);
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
	 * Sums the header, each entry and the title; an object with nothing set sizes to 0, and the
	 * total is stored before it is returned.
	 */
	@Override
	public final int computeSerializedSize() {
		int r = 0;
		if (this.hasHeader) {
			r += cst.b(1, this.header);
		}
		for (final ProductPrice element : this.items) {
			r += cst.b(2, element);
		}
		if (this.hasTitle) {
			r += cst.b(3, this.title);
		}
		this.memoizedSize = r;
		return r;
	}
}
