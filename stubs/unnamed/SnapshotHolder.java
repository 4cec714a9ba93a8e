// Stand-in for unnamed.SnapshotHolder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SnapshotHolder {
    public android.content.Context context;
    public unnamed.StateReceiver receiver;
}
