// Stand-in for an SDK-internal class renamed into unnamed (WorkManager ListenableWorker.Result.retry()).
package unnamed;

public class RetryResult {
}
