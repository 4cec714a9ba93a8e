/*
 * Runnable that hands a retained fragment's data to a loader's onLoadFinished. The data is read
 * when run executes, not when the task is built, so a posted task delivers whatever is cached at
 * that moment.
 */
package unnamed;

import android.app.LoaderManager;
import android.content.Loader;

import com.renlano.client.android.helpers.AsyncTaskLoaderHelper;

public final class LoaderResultDelivery implements Runnable {

    public LoaderResultDelivery(LoaderManager.LoaderCallbacks callbacks, Loader loader, AsyncTaskLoaderHelper.DataRetainedFragment retainedFragment) {
        this.callbacks = callbacks;
        this.loader = loader;
        this.retainedFragment = retainedFragment;
    }

    @Override
    public final void run() {
        callbacks.onLoadFinished(loader, retainedFragment.data);
    }

    private LoaderManager.LoaderCallbacks callbacks;
    private Loader loader;
    private AsyncTaskLoaderHelper.DataRetainedFragment retainedFragment;
}
