// Stand-in for unnamed.BuyInRequest (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BuyInRequest implements Runnable {
    public BuyInRequest() { }
    public BuyInRequest(Object p0, Object p1, Object p2, int p3) { }
    public void run() { }
}
