/*
 * Background cleanup for a DiskCache. While holding the cache's lock, it trims the cache to size
 * and, if the cache reports it is needed, rebuilds the journal.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

final class CleanupCallable implements Callable<Void> {
    private DiskCache mCache;

    CleanupCallable(DiskCache cache) {
        this.mCache = cache;
    }

    @Override
    public Void call() throws IOException {
        // Locks the cache object, the same monitor that Editor.newOutputStream takes, so cleanup
        // can't interleave with those sections.
        synchronized (mCache) {
            // With no journal writer, nothing is trimmed or rebuilt.
            if (mCache.journalWriter != null) {
                mCache.trimToSize();
                if (mCache.journalRebuildRequired()) { // rebuild the journal when required
                    mCache.rebuildJournal();
                    mCache.mRedundantOpCount = 0;
                }
            }
            return null;
        }
    }
}
