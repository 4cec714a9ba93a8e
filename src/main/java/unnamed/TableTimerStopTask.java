/*
 * Stops the timer of a listed table by clearing its running flag and its start time. The table is
 * republished only when its timer was running, so a repeated stop event changes nothing.
 */
package unnamed;

final class TableTimerStopTask implements Runnable {

   private TournamentUiListener listener;

   private long tableId;

   TableTimerStopTask(TournamentUiListener listener, long tableId) {
      this.listener = listener;
      this.tableId = tableId;
   }

   @Override
   public final void run() {
      Table3 table =
         listener.findTable(tableId);

      if (table != null && table.timerRunning) {
         table.timerRunning = false;
         table.timerStart = 0;
         listener.updateTable(table);
      }
   }
}
