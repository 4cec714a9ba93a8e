/*
 * Adds or replaces, in the handler's adapter, the summary carried by the new table's info, then
 * calls notifyChanged to request a refresh.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

final class TableCreatedTask implements Runnable {

    @Override
    public final void run() {
        owner.updateTable(info.message);
        owner.notifyChanged();
    }

    private TableEventHandler owner;
    private ITableInfo info;

    TableCreatedTask(TableEventHandler owner, ITableInfo info) {
        this.owner = owner;
        this.info = info;
    }
}
