/*
 * Caches the last loaded result and replays it on start, loading again only when the content
 * changed or nothing is cached; stopping or resetting cancels the running load.
 */
package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;

public abstract class AsyncDataLoader extends AsyncTaskLoader {
    public Object data;
    public UninitializedMarker cacheState;

    @Override
    public final void deliverResult(Object data) {
        // Results arriving after a reset are dropped entirely; while stopped they are cached but
        // not delivered.
        if (isReset()) {
            return;
        }
        this.data = data;
        if (!isStarted()) {
            return;
        }
        super.deliverResult(data);
    }

    @Override
    public final void onStartLoading() {
        Object data = this.data;
        if (data != null) {
            deliverResult(data);
        }
        if (this.cacheState == null) {
            this.cacheState = new UninitializedMarker(9);
        }
        // A cached result with no content change means no new load.
        if (!takeContentChanged() && this.data != null) {
            return;
        }
        forceLoad();
    }

    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onReset() {
        cancelLoad();
        if (this.data != null) {
            this.data = null;
        }
        if (this.cacheState != null) {
            this.cacheState = null;
        }
    }

    public AsyncDataLoader(Context context) {
        super(context);
    }
}
