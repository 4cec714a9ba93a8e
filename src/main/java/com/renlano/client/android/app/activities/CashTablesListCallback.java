/*
 * Result listener for the cash tables list. A result of Boolean.TRUE marks the fragment's table as
 * opened; any other result leaves the isTableOpened flag as it was.
 */
package com.renlano.client.android.app.activities;

import unnamed.ResultListener;

public final class CashTablesListCallback implements ResultListener
{
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public CashTablesListCallback(CashTablesListActivity.CashTablesListFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object result)
    {
        // Boolean.TRUE.equals is false for both null and FALSE, so only a true result can set the
        // flag.
        if (Boolean.TRUE.equals((Boolean) result))
        {
            if (!fragment.isTableOpened)
                fragment.isTableOpened = true;
        }
    }

    @Override
    public boolean isCanceled()
    {
        return true;
    }
}
