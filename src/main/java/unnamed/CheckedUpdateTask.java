/*
 * UI-thread task that sets a ContactItem's playing flag and redraws the adapter only when the
 * value actually changes.
 */
package unnamed;

final class CheckedUpdateTask implements Runnable {
	private ContactItem item;
	private boolean checkedValue;

	CheckedUpdateTask(ContactItem item, boolean checkedValue) {
		this.item = item;
		this.checkedValue = checkedValue;
	}

	@Override
	public final void run() {
		if (item.playing != checkedValue) {
			item.playing = checkedValue;
			item.owner.notifyDataSetChanged();
		}
	}
}
