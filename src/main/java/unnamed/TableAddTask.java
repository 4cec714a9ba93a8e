/*
 * Runnable that hands the table record from a created-table event to updateTable, which stores it
 * in the snapshot and adds or replaces its list entry.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

final class TableAddTask implements Runnable {
   private TournamentUiListener listener;
   private ITournamentTableInfo tableInfo;

   TableAddTask(TournamentUiListener listener,
         ITournamentTableInfo table) {
      this.listener = listener;
      this.tableInfo = table;
   }

   @Override
   public final void run() {
      listener.updateTable(
         tableInfo.message);
   }
}
