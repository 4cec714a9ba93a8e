/*
 * Wakes the thread waiting in GameService.joinPrivateTable whenever the password dialog is
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;

final class PasswordDialogDismissListener implements DialogInterface.OnDismissListener {
  private PasswordDialogRunnable passwordDialog;

  PasswordDialogDismissListener(PasswordDialogRunnable dialog) {
    this.passwordDialog = dialog;
  }

  @Override
  public final void onDismiss(DialogInterface di) {
    synchronized (passwordDialog.result) {
      // notify requires holding the slot's monitor, hence the synchronized block.
      passwordDialog.result.notify();
    }
  }
}
