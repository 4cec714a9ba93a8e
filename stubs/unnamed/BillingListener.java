// Stand-in for unnamed.BillingListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface BillingListener {
    default Object getBaseApp() { return null; }
    default void onAppServiceConnected(unnamed.AppService2 p0) { }
    default void onAppServiceDisconnected() { }
    default void onHListItemClick(it.sephiroth.android.library.widget.AbsHListView p0, android.view.View p1, int p2) { }
    default void onReadyChanged(boolean p0) { }
    default void onStateChanged(int p0) { }
    default void onVideoEvent(int p0) { }
    default void setCpaVideoAvailable(boolean p0) { }
    default void setProgressShown(boolean p0, boolean p1) { }
}
