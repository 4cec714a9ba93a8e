/*
 * Starts the service's avatar cache, then its image cache; queued by the PhotoService constructor.
 */
package unnamed;

final class CacheStartTask implements Runnable {
    private PhotoService service;

    CacheStartTask(PhotoService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.avatarCache.start();
        this.service.imageCache.start();
    }

}
