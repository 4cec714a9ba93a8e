/*
 * Delayed task that dismisses the results dialog fragment, skipping the dismiss when the
 * fragment's activity is no longer alive.
 */
package unnamed;

final class DismissDialogRunnable2 implements Runnable {
	private ResultsDialogShowListener listener;

	DismissDialogRunnable2(ResultsDialogShowListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		if (this.listener.fragment.isActivityAlive())
			this.listener.fragment.dismiss();
	}
}
