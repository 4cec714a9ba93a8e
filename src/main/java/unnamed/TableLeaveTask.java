package unnamed;

import android.os.RemoteException;

/**
 * Leaves a table in the background: the server is told the human leaves, then the table is
 * dropped locally, which also frees its active-table slot.
 */
final class TableLeaveTask implements Runnable {
    private final GameService service;
    private final long tableId;

    /** kind names the leave flavour; 0 (leave a table held in no slot) is the only one. */
    TableLeaveTask(GameService service, long tableId, int kind) {
        this.service = service;
        this.tableId = tableId;
    }

    @Override
    public void run() {
        try {
            ((IGameService) service.getValue()).leaveTableSeat(tableId);
        } catch (RemoteException e) {
        }
        service.tableManager.removeTable(tableId);
    }
}
