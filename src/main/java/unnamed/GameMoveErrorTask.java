package unnamed;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Runs in the background after the server refused a game move: the table is joined again, so its
 * state comes anew from the server.
 */
final class GameMoveErrorTask implements Runnable {
    private final GameTableController controller;
    private final Table table;

    /** kind names the error flavour; 1 (rejoin the table) is the only one. */
    GameMoveErrorTask(int kind, long tableId, GameTableController controller, Table table) {
        this.controller = controller;
        this.table = table;
    }

    @Override
    public void run() {
        controller.rejoinTable(table);
    }
}
