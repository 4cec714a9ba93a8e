// Stand-in for an SDK-internal class renamed into unnamed (BidMachine click-through callback).
package unnamed;

public interface Listener2 {
    void handle();
}
