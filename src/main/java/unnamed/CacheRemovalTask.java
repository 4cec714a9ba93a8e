/*
 * Runnable that, while holding the task manager's shared lock, drops the pending entry for one key
 * and, when a job was also stored under that key, logs and cancels that job. A key with no pending
 * entry is only logged.
 */
package unnamed;

public final class CacheRemovalTask implements Runnable {

	public final TaskManager taskManager;
	public final String cacheKey;

	public CacheRemovalTask(
		final TaskManager taskManager,
		final String cacheKey
	) {
		this.taskManager = taskManager;
		this.cacheKey = cacheKey;
	}

	@Override
	public final void run() {
		// Both removals run under the same lock, so other code synchronizing on it never sees the
		// pending entry gone while the job is still registered.
		synchronized (this.taskManager.lock) {
			if (this.taskManager.pendingTasks.remove(this.cacheKey) != null) {
				final CacheJob job = (CacheJob) this.taskManager.jobs.remove(this.cacheKey);
				if (job != null) {
					final Logger3 logger = Logger3.getInstance();
					final int logLevel = CacheJob.LOG_LEVEL;
					logger.log();
					job.cancel();
				}
			} else {
				Logger3.getInstance().log();
			}
		}
	}
}
