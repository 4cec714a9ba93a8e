// Stand-in for the pull-to-refresh library's PullToRefreshBase.OnRefreshListener, renamed by R8 into unnamed.PullToRefreshListener.
package unnamed;

import android.view.View;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

public interface PullToRefreshListener<V extends View> {
    void onRefresh(PullToRefreshBase<V> refreshView);
}
