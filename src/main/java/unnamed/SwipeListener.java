package unnamed;

/** Gets the four swipe directions SwipeDetector recognizes (the table screens pass them on). */
public interface SwipeListener {
    void onSwipeLeft();

    void onSwipeRight();

    void onSwipeTop();

    void onSwipeBottom();
}
