/*
 * Pairs an optional EntityRef with an optional GameState2, read from tags 10 and 18 and written
 * under numbers 1 and 2. Each has its own presence flag, so either may be absent; hasSecond is
 * public while hasFirst is not.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class DualMessage extends csw {
	public boolean hasSecond;
	private boolean hasFirst;
	public EntityRef first = null;
	public GameState2 second = null;
	private int cachedSize = -1;

	public DualMessage() {
		first = null;
		second = null;

	}

	@Override
	public final csw a(css in) {
		while (true) {
			int tag = in.a();
			switch (tag) {
			case 0:
				return this;
			case 10:
				EntityRef entityRef = new EntityRef();
				in.a(entityRef);
				hasFirst = true;
				first = entityRef;
				break;
			case 18:
				GameState2 gameState = new GameState2();
				in.a(gameState);
				hasSecond = true;
				second = gameState;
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
		// Writes in field-number order, the same order in which b() adds the two sizes.
		if (hasFirst) {
			out.a(1, first);
		}
		if (hasSecond) {
			out.a(2, second);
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
			size += cst.b(1, first);
		}
		if (hasSecond) {
			size += cst.b(2, second);
		}
		return cachedSize = size;
	}
}
