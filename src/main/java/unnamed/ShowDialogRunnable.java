/*
 * Creates and shows an update dialog on the UI thread and attaches a dismiss listener that wakes
 * the thread waiting on the builder. The builder field doubles as the monitor shared with
 * LoginTask2.showUpdateDialog and DialogDismissListener2.
 */
package unnamed;

final class ShowDialogRunnable implements Runnable {
	// *************************************************************************
	// *                            Данные                                     *
	// *************************************************************************

	final AlertDialogBuilder dialog;

	// *************************************************************************
	// *                            Конструкторы                               *
	// *************************************************************************

	ShowDialogRunnable(AlertDialogBuilder dialogBuilder) {
		this.dialog = dialogBuilder;
	}

	// *************************************************************************
	// *                              Методы Runnable                          *
	// *************************************************************************

	public final void run() {
		MessageAlertDialog newDialog = dialog.create();
		// The listener is attached before show so a dismissal right after showing still notifies
		// the waiter.
		newDialog.setOnDismissListener(new DialogDismissListener2(this));
		newDialog.show();
	}

}
