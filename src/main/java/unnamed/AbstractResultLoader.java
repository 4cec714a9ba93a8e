package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

public abstract class AbstractResultLoader<T> extends AsyncTaskLoader<T> {
    private T mResult;
    private LoadState mLoadState;

    public AbstractResultLoader(Context context) {
        super(context);
    }

    /**
     * Delivers the results to the client. The result is kept for later
     * delivery; nothing is done once the loader has been reset.
     */
    @Override
    public void deliverResult(final T data) {
        if (isReset()) {
            return;
        }

        // The result is kept even while stopped, so onStartLoading can deliver it again.
        mResult = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        // A cached result is delivered again at once on every start.
        if (mResult != null) {
            deliverResult(mResult);
        }

        if (mLoadState == null) {
            mLoadState = new LoadState();
        }

        // Loads again when the content changed or nothing is cached yet.
        if (takeContentChanged() || (mResult == null)) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override
    public void onReset() {
        onStopLoading();

        // Dropping the result makes the next start load from scratch.
        if (mResult != null) {
            mResult = null;
        }

        if (mLoadState != null) {
            mLoadState = null;
        }
    }

    @Override
    public void onCanceled(final T data) {
        super.onCanceled(data);
    }
}
