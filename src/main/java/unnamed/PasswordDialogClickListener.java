/*
 * Copies the typed password into the shared result slot when OK is pressed. It holds the slot's
 * lock, so the thread waiting in GameService.joinPrivateTable sees the value once woken.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
  private PasswordDialogRunnable passwordDialog;
  private EditText editText;

  PasswordDialogClickListener(PasswordDialogRunnable dialog, EditText editText) {
    this.passwordDialog = dialog;
    this.editText = editText;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    synchronized (passwordDialog.result) {
      passwordDialog.result[0] = editText.getText().toString();
    }
  }
}
