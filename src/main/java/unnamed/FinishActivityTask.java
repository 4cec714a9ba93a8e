/*
 * Runnable that finishes the listener's activity, which closes the tournament info screen when the
 * task is run on the handler.
 */
package unnamed;

final class FinishActivityTask implements Runnable {

   private TournamentUiListener listener;

   FinishActivityTask(TournamentUiListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      listener.activity.finish();
   }
}
