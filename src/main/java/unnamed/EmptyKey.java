/*
 * A key type whose instances all compare equal and share one fixed hash code, so INSTANCE and any
 * new instance are interchangeable as map keys.
 */
package unnamed;

public final class EmptyKey {

	public static final EmptyKey INSTANCE;

	static {
		EmptyKey it =  new EmptyKey();
		INSTANCE = it;

		HandlerFactory.keyIndex(1);
		HandlerFactory.keyIndex(2);
		HandlerFactory.keyIndex(3);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		EmptyKey it = (EmptyKey) obj;
		return true;
	}

	@Override
	public int hashCode() {
		return 29791;
	}
}
