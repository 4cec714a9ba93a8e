// Stand-in for an SDK-internal class renamed into unnamed (kotlin Result.Failure).
package unnamed;

public class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) { this.exception = exception; }
}
