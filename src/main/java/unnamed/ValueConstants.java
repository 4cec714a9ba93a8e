/*
 * Holds the int constants VALUE_ONE (1) and VALUE_TWO (2).
 */
package unnamed;

public final class ValueConstants {
	public final static int VALUE_ONE = 1;
	public final static int VALUE_TWO = 2;

	static {
		int[] values = new int[]{VALUE_ONE, VALUE_TWO};
	}

	protected ValueConstants() {

	}
}
