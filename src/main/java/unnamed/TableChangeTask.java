/*
 * Runnable that hands the table record from a changed-table event to updateTable, the same path a
 * new table takes, so add and change are handled alike.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentTableInfo;

final class TableChangeTask implements Runnable {
   private TournamentUiListener listener;
   private ITournamentTableInfo tableInfo;

   TableChangeTask(TournamentUiListener listener,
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
