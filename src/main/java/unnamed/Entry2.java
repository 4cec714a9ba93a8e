/*
 * Holds six optional fields, a long timestamp, a name string and four ints, read from tags 8 to 48
 * and written in the same order under numbers 1 to 6. A value counts toward the output only when
 * its flag is set, and b() stores the summed size in cachedSize for a() to reuse.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class Entry2 extends csw {
	private boolean hasTimestamp;
	private boolean hasName;
	private boolean hasCount;
	private boolean hasOffset;
	private boolean hasSize;
	private boolean hasPriority;
	private long timestamp;
	private String name;
	private int count;
	private int offset;
	private int size;
	private int priority;
	private int cachedSize = -1;

	public Entry2() {
		timestamp = 0L;
		name = "";
		count = 0;
		offset = 0;
		size = 0;
		priority = 0;
		cachedSize = -1;
	}

	@Override
	public final csw a(css in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 8:
				long value = in.b();
				hasTimestamp = true;
				timestamp = value;
				break;
			case 18:
				String value2 = in.e();
				hasName = true;
				name = value2;
				break;
			case 24:
				// All four int fields are read with in.h() through the shared value3, and each
				// case sets only its own flag.
				int value3 = in.h();
				hasCount = true;
				count = value3;
				break;
			case 32:
				value3 = in.h();
				hasOffset = true;
				offset = value3;
				break;
			case 40:
				value3 = in.h();
				hasSize = true;
				size = value3;
				break;
			case 48:
				value3 = in.h();
				hasPriority = true;
				priority = value3;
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
	public final void a(cst out) throws UnsupportedEncodingException, bxb {
		if (hasTimestamp) {
			out.a(1, timestamp);
		}
		if (hasName) {
			out.a(2, name);
		}
		if (hasCount) {
			out.a(3, count);
		}
		if (hasOffset) {
			out.a(4, offset);
		}
		if (hasSize) {
			out.a(5, size);
		}
		if (hasPriority) {
			out.a(6, priority);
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

		if (hasTimestamp) {
			size += cst.b(1, timestamp);
		}
		if (hasName) {
			size += cst.b(2, name);
		}
		if (hasCount) {
			size += cst.c(3, count);
		}
		if (hasOffset) {
			size += cst.c(4, offset);
		}
		// The local running total is also named size, so the field has to be reached as this.size;
		// without this the total would be added to itself.
		if (hasSize) {
			size += cst.c(5, this.size);
		}
		if (hasPriority) {
			size += cst.c(6, priority);
		}
		return cachedSize = size;
	}

	/**
	 * A null array fails on data.length before parsing; the parsed instance comes back cast from
	 * the inherited call's csw result.
	 */
	public static Entry2 parseFrom(byte[] data) {
		return (Entry2) new Entry2().a(data, data.length);
	}
}
