package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

final class PasswordDialogClickListener implements DialogInterface.OnClickListener {
  private PasswordDialogRunnable dialog2;
  private EditText editText;

  PasswordDialogClickListener(PasswordDialogRunnable dialog, EditText editText) {
    this.dialog2 = dialog;
    this.editText = editText;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // Only stores the text. The wake-up is left to the dismiss listener, so the text has to be set
    // before the dialog is dismissed.
    synchronized (dialog2.result) {
      dialog2.result[0] = editText.getText().toString();
    }
  }
}
