/*
 * Maps a String by kind: 0 passes it to an external helper, 1 lower-cases it and any other kind
 * upper-cases it, both cases using the default locale.
 */
package unnamed;

import java.util.function.Function;

public final class StringMapper implements Function {
	public final int kind;

	public StringMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object apply(Object obj) {
		String s = (String) obj;
		switch (kind) {
		case 0:
			return com.mbridge.msdk.config.dynamic.binddata.wrapper.a.b(s);
		case 1:
			return s.toLowerCase();
		default:
			return s.toUpperCase();
		}
	}
}
