/*
 * Makes one remote call on a game service for the owner's table, chosen by kind: 0 sets the table
 * flag to false, 1 sends table command 1, and any other kind refreshes the table. The table id is
 * read when run executes, not at construction. Each RemoteException is caught and dropped, so a
 * failed call ends run without any sign.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public RemoteCallTask(GameController owner, IGameService iGameService, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.service = iGameService;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        IGameService iGameService = this.service;
        GameController owner = this.owner;
        switch (kind) {
            case 0:
                try {
                    iGameService.setTableFlag(owner.table.tableId, false);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            case 1:
                try {
                    long tableId = owner.table.tableId;
                    iGameService.sendTableCommand(1, tableId);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
            default:
                try {
                    iGameService.refreshTable(owner.table.tableId);
                    return;
                } catch (RemoteException unused) {
                    return;
                }
        }
    }

    public final int kind;

    public final GameController owner;

    public final IGameService service;
}
