/*
 * Finds a listed table by id, writes the new time into it and republishes it through updateTable.
 * A table that is not in the list is ignored.
 */
package unnamed;

final class TableTimeUpdateTask implements Runnable {

   private TournamentUiListener listener;
   private long tableId;
   private long time;

   TableTimeUpdateTask(TournamentUiListener listener, long tableId, long time) {
      this.listener = listener;
      this.tableId = tableId;
      this.time = time;
   }

   @Override
   public final void run() {
      Table3 table =
         listener.findTable(tableId);

      if (table != null) {
         table.updateTime(time);
         listener.updateTable(table);
      }
   }
}
