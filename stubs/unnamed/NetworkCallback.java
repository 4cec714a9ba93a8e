// Stand-in for an SDK-internal class renamed into unnamed (BidMachine network ad callback).
package unnamed;

public interface NetworkCallback {
    void destroy();
}
