/*
 * Cancels its ProgressRequestTask, allowing interruption, when the progress dialog is cancelled; a
 * task that is already cancelled is left alone.
 */
package unnamed;

import android.content.DialogInterface;

final class TaskCancelListener implements DialogInterface.OnCancelListener {
	private ProgressRequestTask task;

	TaskCancelListener(ProgressRequestTask task) {
		this.task = task;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		if (!task.isCancelled())
			task.cancel(true);
	}
}
