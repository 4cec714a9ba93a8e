// Stand-in for an SDK-internal class renamed into unnamed (media3 bandwidth meter reference).
package unnamed;

public class WeakRequestRef {
    public NetworkState networkState;
}
