package com.renlano.client.android.app.activities;

import android.os.Message;

import unnamed.OwnerHandler;

public final class CashTablesEventHandler extends OwnerHandler
{
    public CashTablesEventHandler(Object obj)
    {
        super(obj);
    }

    @Override
    public void onOwnerMessage(Object obj, Message msg)
    {
        // The owner must be a CashTablesListFragment, or the cast throws ClassCastException.
        final CashTablesListActivity.CashTablesListFragment fragment = (CashTablesListActivity.CashTablesListFragment) obj;
        // Only message code 0 is handled, and it reapplies the filter text. Other codes are
        // ignored.
        switch (msg.what)
        {
        case 0:
            fragment.applyFilterText();
            break;
        }
    }
}
