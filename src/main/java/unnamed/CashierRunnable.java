/*
 * Runnable that calls the cashier activity's updateTabFragments when run, so the refresh can be
 * handed to anything that executes a Runnable.
 */
package unnamed;

import com.renlano.client.android.app.activities.DurakCashierActivity;

public final class CashierRunnable
    implements Runnable
{

    private DurakCashierActivity activity;

    public CashierRunnable(DurakCashierActivity durakcashieractivity)
    {
        activity = durakcashieractivity;
    }

    @Override
    public final void run()
    {
        activity.updateTabFragments();
    }
}
