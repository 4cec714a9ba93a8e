/*
 * Connects pull-to-refresh on the awards ListView to the awards fragment. Each pull calls only the
 * fragment's hide(), so no reload starts from here.
 */
package unnamed;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.renlano.client.android.fragments.UserProfileAwardsListFragment;

public final class AwardsListRefreshListener implements PullToRefreshListener<ListView> {
	private UserProfileAwardsListFragment fragment;

    public AwardsListRefreshListener(UserProfileAwardsListFragment fragment) {
        this.fragment = fragment;
	}

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.hide();
    }
}
