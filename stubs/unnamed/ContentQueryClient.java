// Stand-in for unnamed.ContentQueryClient (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ContentQueryClient {
    default void onChanged(int p0, int p1, Object p2) { }
    default android.database.Cursor query(android.net.Uri p0, String[] p1, String[] p2) { return null; }
}
