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
