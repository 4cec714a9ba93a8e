/*
 * Carries three optional ints read from tags 8, 16 and 24 with in.h(). Each is written under
 * numbers 1 to 3 and sized with cst.c, but only while its flag is set.
 */
package unnamed;

public final class IntTripleMessage extends csw {
	private boolean hasFirst;
	private boolean hasSecond;
	private boolean hasThird;
	private int first;
	private int second;
	private int third;
	private int cachedSize = -1;

	public IntTripleMessage() {
		first = 0;
		second = 0;
		third = 0;
	}

	@Override
	public final csw a(css in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 8:
				// value is shared by all three cases, but each case sets only its own field and
				// flag, so tag order does not matter and a repeated tag keeps the last value.
				int value = in.h();
				hasFirst = true;
				first = value;
				break;
			case 16:
				value = in.h();
				hasSecond = true;
				second = value;
				break;
			case 24:
				value = in.h();
				hasThird = true;
				third = value;
				break;
			default:
				if (!in.b(tag)) {
					return this;
				}
				break;
			}
		}
	}

	@Override
	public final void a(cst out) throws bxb {
		if (hasFirst) {
			out.a(1, first);
		}
		if (hasSecond) {
			out.a(2, second);
		}
		if (hasThird) {
			out.a(3, third);
		}
	}

	@Override
	public final int a() {
		if (cachedSize < 0) {
			b();
		}
		return cachedSize;
	}

	@Override
	public final int b() {
		int size = 0;

		if (hasFirst) {
			size += cst.c(1, first);
		}
		if (hasSecond) {
			size += cst.c(2, second);
		}
		if (hasThird) {
			size += cst.c(3, third);
		}
		return cachedSize = size;
	}
}
