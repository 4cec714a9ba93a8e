package unnamed;

import android.content.DialogInterface;

final class PasswordDialogDismissListener implements DialogInterface.OnDismissListener {
  private PasswordDialogRunnable dialog3;

  PasswordDialogDismissListener(PasswordDialogRunnable dialog) {
    this.dialog3 = dialog;
  }

  @Override
  public final void onDismiss(DialogInterface di) {
    // Wakes the thread waiting in joinPrivateTable. notify needs the monitor of the same array it
    // waits on.
    synchronized (dialog3.result) {
      dialog3.result.notify();
    }
  }
}
