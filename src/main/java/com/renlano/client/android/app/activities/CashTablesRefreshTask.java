/*
 * Work task bound to the cash tables list fragment; when the task completes, it calls the
 * fragment's cancelSubscription.
 */
package com.renlano.client.android.app.activities;

import unnamed.WorkTask;

public final class CashTablesRefreshTask extends WorkTask
{
    public final CashTablesListActivity.CashTablesListFragment fragment;

    public CashTablesRefreshTask(CashTablesListActivity.CashTablesListFragment fragment)
    {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onComplete()
    {
        this.fragment.cancelSubscription();
    }
}
