// Stand-in for an SDK-internal class renamed into unnamed (BidMachine network request failure result).
package unnamed;

public class TimeoutResult {
    public TimeoutResult(Exception error) { }
}
