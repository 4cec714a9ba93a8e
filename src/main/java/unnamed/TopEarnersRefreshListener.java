/*
 * Connects pull-to-refresh on the top-earners list to its fragment, which also serves as the
 * loader callbacks. Each pull calls restartLoader for id 0, which drops any running load with that
 * id and starts a new one.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileTopEarnersAwardsListFragment;

public final class TopEarnersRefreshListener implements PullToRefreshListener<ListView> {
	private UserProfileTopEarnersAwardsListFragment fragment;

    public TopEarnersRefreshListener(UserProfileTopEarnersAwardsListFragment fragment) {
        this.fragment = fragment;
	}

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling loads the next page of awards (onCreateLoader takes loadedCount as the offset).
        fragment.getLoaderManager().restartLoader(0, null, fragment);
    }
}
