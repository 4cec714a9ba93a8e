/*
 * Runnable that refreshes the buy-in dialog's views, but only while the fragment's activity is
 * still alive, so running late does nothing to a finished screen.
 */
package unnamed;

import com.renlano.client.android.app.activities.BuyInActivity$PendingBuyInDialogFragment;

public final class BuyInRefreshRunnable
implements Runnable
{
    private BuyInActivity$PendingBuyInDialogFragment fragment;

    public BuyInRefreshRunnable(BuyInActivity$PendingBuyInDialogFragment fragment)
    {
        this.fragment = fragment;
    }

    public final void run()
    {
        if(fragment.isActivityAlive())
            fragment.refreshViews();
    }
}
