// Stand-in for an SDK-internal class renamed into unnamed (kotlin Result.Failure).
package unnamed;

public class FailureResult {
    public FailureResult(Throwable exception) { }
}
