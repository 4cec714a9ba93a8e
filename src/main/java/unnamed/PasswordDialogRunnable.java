/*
 * Builds and shows the password dialog on the main thread. The inflated editor feeds a
 * PasswordDialogClickListener on OK, and Cancel has no handler, so the slot stays null. A
 * PasswordDialogDismissListener wakes the waiter on any close. The result array is the one passed
 * in by GameService.joinPrivateTable.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.renlano.client.android.app.R;

final class PasswordDialogRunnable implements Runnable {
  private Activity activity;
  final String[] result;

  PasswordDialogRunnable(Activity activity, String[] result) {
    this.activity = activity;
    this.result = result;
  }

  @Override
  public final void run() {
    FrameLayout viewGroup = new FrameLayout(activity);
    View content = ViewUtils.inflateLayout(activity, R.layout.enter_password_dialog, viewGroup);
    EditText editText = (EditText) content.findViewById(R.id.passwordEditor);
    AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.Theme_Dialog).setTitle(R.string.enter_password_dialog_title);
    builder.customView = content;
    AlertDialogBuilder dialogBuilder = builder.setPositiveButton(R.string.btn_ok, new PasswordDialogClickListener(this, editText)).setNegativeButton(R.string.btn_cancel, null);
    // Set on the builder before create, so the dismiss listener is attached to the dialog that is
    // shown.
    dialogBuilder.onDismissListener = new PasswordDialogDismissListener(this);
    dialogBuilder.create().show();
  }
}
