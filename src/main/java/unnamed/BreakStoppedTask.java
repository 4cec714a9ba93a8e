/*
 * Runnable that, when run, reports the stopped break state to the listener together with the time
 * value given at construction.
 */
package unnamed;

final class BreakStoppedTask implements Runnable {

   private TournamentUiListener listener;
   private long time;

   BreakStoppedTask(TournamentUiListener listener, long time) {
      this.listener = listener;
      this.time = time;
   }

   @Override
   public final void run() {
      listener.updateBreakState(BreakState.BREAK_STOPED, time);
   }
}
