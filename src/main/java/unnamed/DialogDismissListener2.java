/*
 * Wakes the background thread that waits for an update dialog to close. The monitor is the builder
 * held by ShowDialogRunnable, the same object LoginTask2.showUpdateDialog waits on.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
	// *************************************************************************
	// *                            Данные                                     *
	// *************************************************************************

	private ShowDialogRunnable showRunnable;

	// *************************************************************************
	// *                            Конструкторы                               *
	// *************************************************************************

	DialogDismissListener2(ShowDialogRunnable runnable) {
		showRunnable = runnable;
	}

	// *************************************************************************
	// *                       Методы DialogInterface.OnDismissListener        *
	// *************************************************************************

	public final void onDismiss(DialogInterface dialogInterface) {
		// notifyAll must run while holding the monitor, otherwise it throws
		// IllegalMonitorStateException.
		synchronized (showRunnable.dialog) {
			showRunnable.dialog.notifyAll();
		}
	}

}
