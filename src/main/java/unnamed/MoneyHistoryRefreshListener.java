package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileMoneyOperationsHistoryFragment;

/**
 * Pull-to-refresh handler for the money history list. Every pull calls the fragment's hide().
 */
public final class MoneyHistoryRefreshListener implements PullToRefreshListener<ListView> {
	private UserProfileMoneyOperationsHistoryFragment fragment;

    public MoneyHistoryRefreshListener(UserProfileMoneyOperationsHistoryFragment fragment) {
        this.fragment = fragment;
	}

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling loads the next page of the history (the fragment keeps the page number).
        fragment.getLoaderManager().restartLoader(0, null, fragment);
    }
}
