package unnamed;

/** Playback/timer listener callback (DelayedTaskHost implements it with an empty default). */
public interface ProgressListener {
    void onProgress(long elapsed, long duration, float fraction);
}
