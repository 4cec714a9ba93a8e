/*
 * Removes a table by id from the snapshot's rebuys map and from the table list, then asks the
 * activity to refresh.
 */
package unnamed;

final class TableRemoveTask implements Runnable {

   private TournamentUiListener listener;
   private long tableId;

   TableRemoveTask(TournamentUiListener listener, long tableId) {

      this.listener = listener;
      this.tableId = tableId;
   }

   @Override
   public final void run() {
      listener.info.rebuys.remove(tableId);
      listener.tableAdapter
         .remove(new TournamentTableItem(tableId));
      listener.activity.requestRefresh();
   }
}
