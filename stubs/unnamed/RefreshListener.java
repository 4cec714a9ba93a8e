// Stand-in for unnamed.RefreshListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface RefreshListener extends unnamed.PullToRefreshListener {
    default void onRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase p0) { }
}
