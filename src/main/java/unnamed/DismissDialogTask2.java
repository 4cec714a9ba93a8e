/*
 * Runnable that dismisses the dialog it was built with, so that a dismissal can be posted for
 * later.
 */
package unnamed;

import android.app.Dialog;

final class DismissDialogTask2 implements Runnable {
   private Dialog dialog;

   DismissDialogTask2(Dialog dlg) {
      this.dialog = dlg;
   }

   @Override
   public final void run() {
      dialog.dismiss();
   }
}
