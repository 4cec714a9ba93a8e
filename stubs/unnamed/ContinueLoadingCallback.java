// Stand-in for unnamed.ContinueLoadingCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ContinueLoadingCallback {
    default void onContinueLoadingRequested(unnamed.LoadableSource p0) { }
    default android.database.Cursor query(android.net.Uri p0, String[] p1, String[] p2) { return null; }
}
