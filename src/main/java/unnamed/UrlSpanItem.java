/*
 * Pairs a URLSpan with a piece of text, both stored as given.
 */
package unnamed;

import android.text.style.URLSpan;

public class UrlSpanItem {
	public URLSpan span;
	public CharSequence text;

	public UrlSpanItem(URLSpan span, CharSequence text) {
		this.span = span;
		this.text = text;
	}
}
