/*
 * One info center row. Equality compares only eventId, so a probe that carries just that id can
 * match a row and remove it.
 */
package unnamed;

import android.os.Bundle;

public final class InfocenterItem {
	int groupType;
	int eventId;
	Bundle extras;
	CharSequence title;
	long userId;
	public boolean checked;
	int state;

	public InfocenterItem(CharSequence title, long userId) {
		this.title = title;
		this.userId = userId;
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof InfocenterItem && this.eventId == ((InfocenterItem) other).eventId;
	}
}
