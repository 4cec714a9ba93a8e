package unnamed;

/** Playback/timer listener callback (DelayedTaskHost implements it with an empty default). */
public interface PauseListener {
    void onPause();
}
