/*
 * On the UI thread, removes a whole info center group, found by treating eventId as an index into
 * GroupType.getTypes(). The list is redrawn only when a group was removed; a missing group changes
 * nothing.
 */
package unnamed;

final class RemoveItemRunnable implements Runnable {
	private InfocenterEventListener owner;
	private int eventId;

	RemoveItemRunnable(InfocenterEventListener owner, int eventId) {
		this.owner = owner;
		this.eventId = eventId;
	}

	@Override
	public final void run() {
		boolean updated = false;
		int index = owner.activity.adapter.indexOfType(eventId);

		if (index != -1) {
			GroupedAdapter<GroupItem, InfocenterItem> adapter = owner.activity.adapter;
			Object removed = adapter.groups.remove(index);
			if (removed != null) {
				updated = true;
			}
		}

		if (updated) {
			owner.activity.adapter.notifyDataSetChanged();
		}
	}
}
