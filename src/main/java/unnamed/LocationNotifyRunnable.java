/*
 * Deferred replay posted by HandlerLocationSource.activate. It re-checks the source on run,
 * because deactivate or enabled may change before the post executes.
 */
package unnamed;

final class LocationNotifyRunnable implements Runnable {
    private HandlerLocationSource source;

    LocationNotifyRunnable(HandlerLocationSource source) {
        this.source = source;
    }

    @Override
    public final void run() {
        // All three checks read the current fields at run time, not their values at post time.
        if (source.listener != null && source.lastLocation != null && !source.enabled) {
            source.listener.onLocationChanged(source.lastLocation);
        }
    }
}
