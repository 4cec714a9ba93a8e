/*
 * Runnable that applies one of two static DivStateCacheImpl operations to the stored cache and
 * key, choosing between them by the action code given at construction.
 */
package unnamed;

import com.yandex.div.state.DivStateCacheImpl;

public final class StateCacheTask implements Runnable {
    public final int action;
    public final DivStateCacheImpl cache;
    public final String key;

    public StateCacheTask(DivStateCacheImpl cache, String key, int action) {
        this.action = action;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                DivStateCacheImpl.b(this.cache, this.key);
                return;
            // Any action other than 0 takes this branch, not just 1.
            default:
                DivStateCacheImpl.d(this.cache, this.key);
                return;
        }
    }
}
