/*
 * Runnable that empties the handler's table adapter; it does the same as ClearTablesTask.
 */
package unnamed;

final class ReloadTablesTask implements Runnable {

    @Override
    public final void run() {
        owner.tables.clear();
    }

    private TableEventHandler owner;

    ReloadTablesTask(TableEventHandler owner) {
        this.owner = owner;
    }
}
