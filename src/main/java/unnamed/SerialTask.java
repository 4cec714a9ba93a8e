/*
 * Runs one queued task, then asks its SerialExecutor to start the next queued task, even if the
 * first one threw.
 */
package unnamed;

final class SerialTask implements Runnable {
	private SerialExecutor mExecutor;
	private Runnable mRunnable;

	SerialTask(SerialExecutor executor, Runnable runnable) {
		mExecutor = executor;
		mRunnable = runnable;
	}

	@Override
	public final void run() {
		try {
			mRunnable.run();
		} finally {
			mExecutor.scheduleNext();
		}
	}
}
