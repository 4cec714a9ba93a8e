package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CashTablesAdapter;
import unnamed.DeferredRunnable;
import unnamed.IdValuePair;
import unnamed.ReportSummary;
import unnamed.TableEventHandler;
import unnamed.TaskRunnable2;

/**
 * Binder listener that forwards table events to the cash tables list adapter. The events are
 * handled as TableEventHandler handles them (same adapter, the user id, the fragment to refresh),
 * except a new table, a reset and a refresh, which go to this screen's own runnables.
 */
public final class TableEventsStub extends TableEventHandler<IdValuePair>
{
    final public CashTablesListActivity.CashTablesListFragment fragment;
    final public CashTablesAdapter tableList;
    final public CashTablesListActivity.CashTablesListFragment notifyFragment;
	final public long tableId;

    public static final int NO_OP_FLAG;

    static
    {
        NO_OP_FLAG = 0;
    }

    public TableEventsStub(CashTablesListActivity.CashTablesListFragment fragment, CashTablesAdapter adapter, long tableId,
            CashTablesListActivity.CashTablesListFragment notifyFragment)
    {
        super(adapter, tableId, notifyFragment);
		this.notifyFragment = notifyFragment;
		this.fragment = fragment;
        this.tableList = adapter;
		this.tableId = tableId;
    }

    @Override
    public void onTableCreated(long timeMillis, ITableInfo iTableInfo)
    {
        post(new TaskRunnable2(this, iTableInfo, false, 18));
    }

    @Override
    public void onUnsubscribed()
    {
        // Reset is posted against the adapter, while refresh is posted against this stub. The
        // numeric code selects the action inside DeferredRunnable.
        post(new DeferredRunnable(this.tableList, 27));
    }

    @Override
    public void onReady()
    {
        post(new DeferredRunnable(this, 26));
    }

    /**
     * Looks up an entry by id through a template entry that has no table. Returns null when the id
     * is not found. The position is read from filteredItems whenever that list exists, so
     * findPosition must search the same list.
     */
    public ReportSummary findEntry(long tableIdToSearch)
    {
        IdValuePair template = newEntry(tableIdToSearch, null);
        int pos = tableList.findPosition(template);
        if (pos >= 0)
        {
            List items = tableList.items;
            List filteredItems = tableList.filteredItems;
            return ((IdValuePair) (filteredItems != null ? filteredItems.get(pos) : items.get(pos))).value;
        }
        return null;
    }

    public IdValuePair newEntry(long id, ReportSummary tableInfo)
    {
        return new IdValuePair(id, tableInfo);
    }

    /**
     * Every listener callback only posts a runnable here, so the adapter is touched from
     * runOnUiThread and never from the calling thread.
     */
    public void post(Runnable runnable)
    {
        tableList.runOnUiThread(runnable);
    }
}
