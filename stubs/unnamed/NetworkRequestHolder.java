// Stand-in for an SDK-internal class renamed into unnamed (BidMachine pending network request): completing it does nothing here.
package unnamed;

public class NetworkRequestHolder {
    public void complete(boolean timedOut, TimeoutResult result) {}
}
