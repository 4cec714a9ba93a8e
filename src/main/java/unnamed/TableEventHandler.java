/*
 * Keeps a TablesListAdapter in step with table events from the game service. Callbacks post small
 * Runnable tasks to the adapter's UI thread, and those tasks read and write table summaries
 * through getTable, removeTable and updateTable. Of these tasks, TableCreatedTask and
 * TableDestroyedTask call notifyChanged, which asks the Refreshable to refresh.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.gameservice.ITableInfo;

public class TableEventHandler<T extends IdValuePair> extends TableEventsListenerStub {
    public static final String TAG = TableEventHandler.class.getSimpleName();

    TablesListAdapter<T> tables;
    private Refreshable callback;

    /**
     * Compared with the seated user's id in FreePlacesUpdateTask to decide whether to mark the
     * seat on that table.
     */
    long userId;

    public TableEventHandler(TablesListAdapter<T> adapter, long userId, Refreshable refreshable) {
        callback = refreshable;
        tables = adapter;
        this.userId = userId;
        // notifyOnChange is turned off on the adapter, and refreshes are requested through
        // notifyChanged instead.
        tables.notifyOnChange = false;
    }

    private void post(Runnable r) {
        tables.runOnUiThread(r);
    }

    @Override
    public void onTableCreated(long tableId, ITableInfo ti) {
        Log.d(TAG, "onTableCreated() tableId=" + tableId);
        post(new TableCreatedTask(this, ti));
    }

    @Override
    public final void onTableDestroyed(long tableId) {
        Log.d(TAG, "onTableDestroyed() tableId=" + tableId);
        post(new TableDestroyedTask(this, tableId));
    }

    private T findItem(long tableId, ReportSummary s) {
        // Builds a probe item for the id through the adapter; with a null summary it serves only
        // as a lookup key for indexOfVisible and remove.
        return tables.createItem(tableId, s);
    }

    final ReportSummary getTable(long tableId) {
        int n = tables.indexOfVisible(findItem(tableId, null));
        // Returns null when the item isn't among the adapter's visible items.
        return n >= 0 ? tables.getVisibleItem(n).value : null;
    }

    final void removeTable(long tableId) {
        tables.remove(findItem(tableId, null));
    }

    final void updateTable(ReportSummary s) {
        // addOrUpdate gets a fresh item that carries the summary s under s.id.
        AppUtils.addOrUpdate(tables, findItem(s.id, s));
    }

    @Override
    public final void onPlaceBusy(long tableId, long userId, int placeNumber) {
        Log.d(TAG, "onPlaceBusy() tableId=" + tableId + " userId=" + userId + " placeNumber=" + placeNumber);
        // A busy place is passed as delta -1 with the seated user's id, an empty one as +1 with
        // user id -1.
        postPlaceChange(tableId, userId, -1, placeNumber);
    }

    @Override
    public final void onPlaceEmpty(long tableId, int placeNumber) {
        Log.d(TAG, "onPlaceEmpty() tableId=" + tableId + " placeNumber=" + placeNumber);
        postPlaceChange(tableId, -1L, 1, placeNumber);
    }

    private void postPlaceChange(long tableId, long userId, int delta, int placeNumber) {
        post(new FreePlacesUpdateTask(this, tableId, delta, placeNumber, userId));
    }

    @Override
    public final void onGameStarted(long tableId) {
        Log.d(TAG, "onPartyStarted() tableId=" + tableId);
        setPartyState(tableId, true);
    }

    @Override
    public final void onGameFinished(long tableId) {
        Log.d(TAG, "onPartyFinished() tableId=" + tableId);
        setPartyState(tableId, false);
    }

    private void setPartyState(long tableId, boolean started) {
        post(new PartyStartedUpdateTask(this, tableId, started));
    }

    @Override
    public final void onOwnerChanged(long tableId, String ownerName) {
        post(new OwnerChangedTask(this, tableId, ownerName));
    }

    @Override
    public void onUnsubscribed() {
        post(new ClearTablesTask(this));
    }

    @Override
    public void onReady() {
        post(new ReloadTablesTask(this));
    }

    protected final void notifyChanged() {
        if (callback != null) {
            callback.refresh();
        }
    }
}
