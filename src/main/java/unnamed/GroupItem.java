/*
 * Header of an info center group, with flags for showing accept and decline buttons on its rows.
 * Equality compares only the type.
 */
package unnamed;

public final class GroupItem {
	public int type;
	int state;
	public boolean canAccept;
	public boolean canDecline;

	public GroupItem(boolean canAccept, boolean canDecline) {
		this.canAccept = canAccept;
		this.canDecline = canDecline;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof GroupItem && this.type == ((GroupItem) other).type;
	}
}
