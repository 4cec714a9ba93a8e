package unnamed;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * Base of the app's background tasks. executor is the shared pool they, and SerialExecutor, run
 * on.
 */
public abstract class BackgroundTask extends AsyncTask<Object, Object, Object> {
    public static final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
}
