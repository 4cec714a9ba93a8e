/*
 * Re-synchronizes the client's active tables with the server after the game connection becomes
 * ready. It fetches the player's tables for the game module. Each saved active table that the
 * server still lists is re-seated at its old slot index, and those it no longer lists are removed.
 * Finally it requests spectator seats for the leftover server tables.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.gameservice.IOperationResult;
import com.renlano.client.android.services.gameservice.ITableInfo;
import com.renlano.client.android.services.gameservice.entities.Table;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

final class TableListRefresher extends Thread {
  private GameService gameService;

  TableListRefresher(GameService gameService) {
    this.gameService = gameService;
  }

  @Override
  public final void run() {
    int gameId = gameService.getBaseApplication().getGameModuleId();
    try {
      List<ITableInfo> tableInfos = ((IGameService) gameService.getValue()).getPlayerTables(gameId, gameService.getUserId());
      // A fixed-size view over the active-table array. The slot index i is passed back as the
      // place to requestSeat.
      List<Table> savedActiveTables = Arrays.asList(gameService.tableManager.activeTables.activeTables);
      for (int i = 0; i < savedActiveTables.size(); i++) {
        Table activeTable = savedActiveTables.get(i);
        if (activeTable == null) continue;
        int tableIndex;
        // A null server list or a table without a positive id counts as not found, so the table is
        // removed.
        if ((tableInfos == null) || (activeTable == null) || (activeTable.tableId <= 0L)) {
          tableIndex = -1;
        }
        else {
          tableIndex = -1;
          for (int j = 0; j < tableInfos.size(); j++) {
            ReportSummary tableInfo = tableInfos.get(j).message;
            if (tableInfo.id == activeTable.tableId) {
              tableIndex = j;
              break;
            }
          }
        }

        if (tableIndex == -1) {
          gameService.tableManager.removeTable(activeTable.tableId);
        }
        else {
          // Removing the matched entry leaves only tables without an active slot for the final
          // loop.
          ReportSummary tableInfo = tableInfos.remove(tableIndex).message;
          activeTable.setTableInfo(tableInfo);
          // Clearing joined makes requestSeat send a fresh join request instead of returning a
          // synthesized OK.
          activeTable.joined = false;
          IOperationResult result = gameService.requestSeat(activeTable.tableId, i, false, false);
          // On success, listeners receive the rebuilt table and seat state. A RemoteException from
          // one listener is ignored and does not stop the others.
          if (GameService.isResultOk(result) && !activeTable.gameActionsListeners.isEmpty()) {
            Bundle tableState = activeTable.getTableStateBundle();
            List<Bundle> placesState = activeTable.getPlaceBundles();
            for (GameActionsListener l : activeTable.gameActionsListeners) {
              try {
                l.onPlayersUpdated(tableState, placesState);
              }
              catch (RemoteException e) {
              }
            }
          }
        }
      }

      // Tables the server still knows about but which are not among the active ones
      if (tableInfos != null) {
        for (Iterator<ITableInfo> it = tableInfos.iterator(); it.hasNext(); ) {
          ProtoParcelable tableInfo = it.next();
          // Requested with place -1 and as spectator; the result is not checked.
          gameService.requestSeat(((ReportSummary) tableInfo.message).id, -1, true, false);
        }
      }
    }
    catch (RemoteException e) {
      // A failed list fetch ends the whole refresh; nothing is retried.
      Log.w("TableListRefresher", "Refreshing the table list failed", e);
    }
  }
}
