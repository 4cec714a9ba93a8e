/*
 * Holds loaders by int key in an IntKeyCache and tears them all down at once. For each entry it
 * cancels and abandons the loader, then detaches its observer, and reports onLoaderReset only if
 * that observer had delivered. It then unregisters and resets the loader, and empties the cache
 * after the loop.
 */
package unnamed;

public class LoaderRegistry extends LoaderManagerBase {

    public static final LoaderFactory DEFAULT_FACTORY = new LoaderFactory(1);
    public final IntKeyCache loaders = new IntKeyCache();
    public boolean isStarted = false;

    @Override
    public final void destroyAllLoaders() {
        int count = loaders.size();
        for (int i = 0; i < count; i++) {
            LoaderInfo info = (LoaderInfo) loaders.valueAt(i);
            Loader loader = info.loader;
            loader.cancelLoad();
            loader.abandon();
            LoaderObserver observer = info.observer;
            if (observer != null) {
                info.removeObserver(observer);
                if (observer.hasDelivered) {
                    LoaderCallbacks callbacks = (LoaderCallbacks) observer.callbacks;
                    callbacks.onLoaderReset((Loader) observer.data);
                }
            }
            loader.unregisterListener(info);
            if (observer != null) {
                boolean needReset = observer.hasDelivered;
            }
            loader.reset();
        }
        loaders.clear();
    }
}
