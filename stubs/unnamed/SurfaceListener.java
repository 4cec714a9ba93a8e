// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 spherical view's video surface listener).
package unnamed;

public class SurfaceListener {
    public Player player;
}
