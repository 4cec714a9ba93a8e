/*
 * On the UI thread, finds a group by type index and removes the row whose eventId equals
 * childIndex, using pendingItem as the probe. Only when a row is actually removed are the buttons
 * refreshed and the list redrawn.
 */
package unnamed;

final class RemoveChildRunnable implements Runnable {
	private InfocenterEventListener owner;
	private int groupIndex;
	private int childIndex;

	RemoveChildRunnable(InfocenterEventListener owner, int groupIndex, int childIndex) {
		this.owner = owner;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}

	@Override
	public final void run() {
		boolean updated = false;
		int index = owner.activity.adapter.indexOfType(groupIndex);

		if (index != -1) {
			owner.pendingItem.eventId = childIndex;
			GroupedAdapter<GroupItem, InfocenterItem> adapter = owner.activity.adapter;
			InfocenterItem item = owner.pendingItem;
			updated = ((ChildGroup) adapter.groups.get(index)).remove(item);

			if (updated) {
				owner.activity.updateSelectionButtons();

				// A group left with one row always counts as type 1, so this check collapses it.
				if (owner.activity.adapter.getChildrenCount(index) == 1) {
					int groupType = owner.activity.adapter.getGroupType(index);
					if (groupType == 1) {
						owner.activity.eventsList.collapseGroup(index);
					}
				}

				owner.activity.adapter.notifyDataSetChanged();
			}
		}

	}
}
