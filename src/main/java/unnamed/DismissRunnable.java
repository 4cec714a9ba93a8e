/*
 * When run, dismisses the given progress dialog fragment, allowing state loss so this still works
 * after the host's state is saved.
 */
package unnamed;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

public final class DismissRunnable implements Runnable {
	private AbstractTaskProgressDialogFragment mFragment;

	public DismissRunnable(AbstractTaskProgressDialogFragment fragment) {
		mFragment = fragment;
	}

	@Override
	public final void run() {
		mFragment.dismissAllowingStateLoss();
	}
}
