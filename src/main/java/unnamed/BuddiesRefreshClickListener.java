/*
 * Click handler that asks the buddies fragment to refresh its list; the clicked view itself is not
 * used.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

public final class BuddiesRefreshClickListener implements View.OnClickListener
{
    private BuddiesFragment fragment;

    public BuddiesRefreshClickListener(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.refresh();
    }
}
