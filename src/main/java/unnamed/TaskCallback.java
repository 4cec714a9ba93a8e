package unnamed;

/**
 * A unit of work run on a worker: onComplete does it, onError is told what it threw.
 */
public interface TaskCallback {
    void onComplete();

    void onError(Throwable error);
}
