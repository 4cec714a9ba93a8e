/*
 * Runnable that empties the owning TableEventHandler's table adapter without calling
 * notifyChanged.
 */
package unnamed;

final class ClearTablesTask implements Runnable {

    @Override
    public final void run() {
        owner.tables.clear();
    }

    private TableEventHandler owner;

    ClearTablesTask(TableEventHandler owner) {
        this.owner = owner;
    }
}
