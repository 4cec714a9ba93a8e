package unnamed;

import java.util.HashMap;

/**
 * Takes batches of bundles: a full batch clears the cache first, and the number of bundles taken
 * beyond baseCount is reported.
 */
public abstract class BundleBatchHandler implements BundleHandler {
    public final HashMap<Object, Object> cache = new HashMap<Object, Object>();
    public int baseCount;

    public abstract void notifyCount(int count);
}
