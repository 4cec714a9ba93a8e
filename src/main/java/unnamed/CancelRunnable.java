/*
 * When run, calls isCanceled on the progress dialog fragment's result listener and ignores the
 * boolean it returns.
 */
package unnamed;

import com.renlano.client.android.utils.taskloader.TaskProgressDialogFragment;

public final class CancelRunnable implements Runnable {
	private TaskProgressDialogFragment mFragment;

	public CancelRunnable(TaskProgressDialogFragment fragment) {
		mFragment = fragment;
	}

	@Override
	public void run() {
		mFragment.resultListener.isCanceled();
	}
}
