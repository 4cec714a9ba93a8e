/*
 * Empties the given service's avatar cache and then its image cache, memory before disk for each,
 * when run on a worker thread.
 */
package unnamed;

final class CacheClearTask implements Runnable {
    private PhotoService service;

    CacheClearTask(PhotoService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.avatarCache.clearMemory();
        this.service.avatarCache.clearDisk();
        this.service.imageCache.clearMemory();
        this.service.imageCache.clearDisk();
    }

}
