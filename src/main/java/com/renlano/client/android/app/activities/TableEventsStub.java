package com.renlano.client.android.app.activities;

import com.renlano.client.android.services.gameservice.ITableInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.CashTablesAdapter;
import unnamed.IndexedRunnable;
import unnamed.TableCounterRunnable;
import unnamed.TableDataHolder;
import unnamed.TableEntry;
import unnamed.TableEventsListenerStub;
import unnamed.TableNameRunnable;
import unnamed.TableOpenRunnable;
import unnamed.TableStateRunnable;
import unnamed.TaskRunnable2;

/**
 * Binder listener that forwards table events to the cash tables list adapter.
 */
public final class TableEventsStub extends TableEventsListenerStub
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
        // Registers this stub under the listener descriptor. The string must match the one the
        // service side uses, or lookups by descriptor will not find this object.
        attachInterface(this, "com.renlano.client.android.services.gameservice.TableEventsListener");
		this.notifyFragment = notifyFragment;
		this.fragment = fragment;
        this.tableList = adapter;
		this.tableId = tableId;
        this.tableList.notifyOnChange = false;
    }

    @Override
    public void onTableInfoChanged(long timeMillis, ITableInfo iTableInfo)
    {
        post(new TaskRunnable2(this, iTableInfo, false, 18));
    }

    @Override
    public void onTableCounterIncreased(int kind, long tableId)
	{
        // Increase and decrease share one runnable. Increase passes a delta of 1 and -1L in the
        // value slot, and decrease passes -1 with the reported value.
        post(new TableCounterRunnable(this, tableId, 1, kind, -1L));
	}

    @Override
    public void onTableOpened(long tableId)
    {
        post(new TableOpenRunnable(this, tableId, 0));
    }

    @Override
    public void onTableStateCleared(long id)
	{
        // Cleared and set share TableStateRunnable and differ only in the boolean flag.
        post(new TableStateRunnable(this, id, false));
	}

    @Override
    public void onTablesReset()
    {
        // Reset is posted against the adapter, while refresh is posted against this stub. The
        // numeric code selects the action inside IndexedRunnable.
        post(new IndexedRunnable(this.tableList, 27));
    }

    @Override
    public void onTableStateSet(long tableId)
    {
        post(new TableStateRunnable(this, tableId, true));
    }

    @Override
    public void onTableCounterDecreased(int kind, long tableId, long value)
	{
        post(new TableCounterRunnable(this, tableId, -1, kind, value));
	}

    @Override
    public void onTablesRefreshed()
    {
        post(new IndexedRunnable(this, 26));
    }

    @Override
    public void onTableTextChanged(long eventId, String tag)
	{
        post(new TableNameRunnable(0, eventId, this, tag));
	}

    /**
     * Looks up an entry by id through a template entry that has no table. Returns null when the id
     * is not found. The position is read from filteredItems whenever that list exists, so
     * findPosition must search the same list.
     */
    public TableDataHolder findEntry(long tableIdToSearch)
    {
        TableEntry templt = newEntry(tableIdToSearch, null);
        int pos = tableList.findPosition(templt);
        if (pos >= 0)
        {
            List items = tableList.items;
            ArrayList filteredItems = tableList.filteredItems;
            return ((TableEntry) (filteredItems != null ? filteredItems.get(pos) : items.get(pos))).table;
        }
        return null;
    }

    public TableEntry newEntry(long id, TableDataHolder tableInfo)
    {
        TableEntry entry = new TableEntry();
        entry.id = id;
        entry.table = tableInfo;
        return entry;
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
