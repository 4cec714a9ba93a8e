// Stand-in for an SDK-internal class renamed into unnamed (BidMachine network request failure result).
package unnamed;

public class TimeoutResult {
    public final Exception error;

    public TimeoutResult(Exception error) { this.error = error; }
}
