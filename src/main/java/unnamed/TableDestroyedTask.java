/*
 * Removes the table with the given id from the handler's adapter, then calls notifyChanged so the
 * callback refreshes.
 */
package unnamed;

final class TableDestroyedTask implements Runnable {

    @Override
    public final void run() {
        owner.removeTable(tableId);
        owner.notifyChanged();
    }

    private TableEventHandler owner;
    private long tableId;

    TableDestroyedTask(TableEventHandler owner, long tableId) {
        this.owner = owner;
        this.tableId = tableId;
    }
}
