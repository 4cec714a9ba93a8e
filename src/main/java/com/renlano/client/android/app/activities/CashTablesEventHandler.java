package com.renlano.client.android.app.activities;

import android.os.Message;

import unnamed.OwnerHandler;

public final class CashTablesEventHandler extends OwnerHandler
{
    public CashTablesEventHandler(Object owner)
    {
        super(owner);
    }

    @Override
    public void onOwnerMessage(Object owner, Message msg)
    {
        // The owner must be a CashTablesListFragment, or the cast throws ClassCastException.
        final CashTablesListActivity.CashTablesListFragment fragment = (CashTablesListActivity.CashTablesListFragment) owner;
        // Only MSG_REFRESH_TABLES is handled, and it reapplies the filter text. Other codes are
        // ignored.
        switch (msg.what)
        {
        case CashTablesListActivity.CashTablesListFragment.MSG_REFRESH_TABLES:
            fragment.applyFilterText();
            break;
        }
    }
}
