/*
 * Runnable that, when run, tells the listener the break is running and passes along the time value
 * captured at construction.
 */
package unnamed;

final class BreakRunningTask implements Runnable {
   private TournamentUiListener listener;
   private long time;

   BreakRunningTask(TournamentUiListener listener, long time) {
      this.listener = listener;
      this.time = time;
   }

   @Override
   public final void run() {
      listener.updateBreakState(BreakState.BREAK_RUNNING, time);
   }
}
