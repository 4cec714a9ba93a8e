package unnamed;

/**
 * Told when a card flight has landed; completion, when set, counts it as done.
 */
public abstract class AnimationCallback {
    public CountDownCallback completion;

    public abstract void onLanded();

    public final void landed() {
        onLanded();
        if (completion != null) {
            completion.done();
        }
    }
}
