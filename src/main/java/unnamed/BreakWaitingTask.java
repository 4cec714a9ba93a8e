/*
 * Runnable that reports the waiting break state to the listener, always with a time of 0.
 */
package unnamed;

final class BreakWaitingTask implements Runnable {
   private TournamentUiListener listener;

   BreakWaitingTask(TournamentUiListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      listener.updateBreakState(BreakState.BREAK_WAITING, 0);
   }
}
