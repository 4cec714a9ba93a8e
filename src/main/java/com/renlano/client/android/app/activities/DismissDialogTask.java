/*
 * Runnable that calls dismiss on the pending dialog fragment when run, so that any code that runs
 * a Runnable can dismiss it.
 */
package com.renlano.client.android.app.activities;

// Dismisses the pending dialog
public final class DismissDialogTask implements Runnable
{
    public final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public DismissDialogTask(GameActivitiesOverflowActivity.PendingDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        this.fragment.dismiss();
    }
}
