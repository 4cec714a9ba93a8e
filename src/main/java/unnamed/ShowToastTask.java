/*
 * Runnable that shows the given message as a long-duration styled toast in the given context, so
 * that a toast can be posted to a handler.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

final class ShowToastTask implements Runnable {

   private Context context;
   private String message;

   ShowToastTask(Context context, String message) {
      this.context = context;
      this.message = message;
   }

   @Override
   public final void run() {
      AppUtils.makeStyledToast(context, message,
         Toast.LENGTH_LONG).show();
   }
}
