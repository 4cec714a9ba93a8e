/*
 * Integer ids of action-button groups; DurakActionButtons uses 0 to mean no group.
 */
package unnamed;

public final class ButtonGroup {
	public static final int GROUP_INITIAL;
	public static final int GROUP_BEATEN;
	public static final int GROUP_TAKE;

	static {
		GROUP_INITIAL = 1;
		GROUP_BEATEN = 3;
		GROUP_TAKE = 4;
		final int[] int_fieldsArray = {1, 2, 3, 4};
	}

	protected ButtonGroup() {
	}
}
