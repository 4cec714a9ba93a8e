// Stand-in for unnamed.AuctionRequestHandler (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AuctionRequestHandler {
    public io.bidmachine.NetworkAdUnitManager adUnitManager;
    public java.util.concurrent.atomic.AtomicBoolean cancelled = new java.util.concurrent.atomic.AtomicBoolean();
    public java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean();
    public java.lang.ref.WeakReference ownerRef;
    public void clear() { }
    public unnamed.AuctionListener getListener() { return null; }
}
