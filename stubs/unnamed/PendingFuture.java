// Stand-in for an SDK-internal class renamed into unnamed (WorkManager's delegated worker future).
package unnamed;

public class PendingFuture {
}
