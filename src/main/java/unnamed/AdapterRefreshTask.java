/*
 * Runnable that calls notifyDataSetChanged on a ContactListAdapter, posted through runOnUiThread.
 */
package unnamed;

final class AdapterRefreshTask implements Runnable {
	private ContactListAdapter adapter;

	AdapterRefreshTask(ContactListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		adapter.notifyDataSetChanged();
	}
}
