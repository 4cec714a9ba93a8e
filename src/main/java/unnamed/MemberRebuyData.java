/*
 * Holds three optional booleans and two optional ints, read from tags 8 to 40 with in.d() for the
 * booleans and in.h() for the ints. Writing and sizing visit them as numbers 1 to 5, each only
 * while its flag is set.
 */
package unnamed;

public final class MemberRebuyData extends csw {
	private boolean hasEnabled;
	private boolean hasVisible;
	private boolean hasCount;
	private boolean hasMuted;
	private boolean hasLevel;
	public boolean enabled;
	public boolean visible;
	private int count;
	private boolean muted;
	private int level;
	private int cachedSize = -1;

	public MemberRebuyData() {
		enabled = false;
		visible = false;
		count = 0;
		muted = false;
		level = 0;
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
				boolean value = in.d();
				hasEnabled = true;
				enabled = value;
				break;
			case 16:
				value = in.d();
				hasVisible = true;
				visible = value;
				break;
			case 24:
				int value2 = in.h();
				hasCount = true;
				count = value2;
				break;
			case 32:
				value = in.d();
				hasMuted = true;
				muted = value;
				break;
			case 40:
				value2 = in.h();
				hasLevel = true;
				level = value2;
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
		if (hasEnabled) {
			out.a(1, enabled);
		}
		if (hasVisible) {
			out.a(2, visible);
		}
		if (hasCount) {
			out.a(3, count);
		}
		if (hasMuted) {
			out.a(4, muted);
		}
		if (hasLevel) {
			out.a(5, level);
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

		if (hasEnabled) {
			// A boolean's size is cst.b of its number plus one and does not depend on the value,
			// so true and false cost the same; the ints instead pass their value to cst.c.
			size += cst.b(1) + 1;
		}
		if (hasVisible) {
			size += cst.b(2) + 1;
		}
		if (hasCount) {
			size += cst.c(3, count);
		}
		if (hasMuted) {
			size += cst.b(4) + 1;
		}
		if (hasLevel) {
			size += cst.c(5, level);
		}
		return cachedSize = size;
	}

	/**
	 * data.length is read first, so a null array fails before parsing; the result is cast back to
	 * MemberRebuyData.
	 */
	public static MemberRebuyData parseFrom(byte[] data) {
		return (MemberRebuyData) new MemberRebuyData().a(data, data.length);
	}
}
