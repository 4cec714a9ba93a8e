package unnamed;

/**
 * Told how a paged view is doing: its content loading, the shown position, the scroll offset and
 * the scroll state.
 */
public interface PageStateListener {
    void onLoadStarted();

    void onLoadFinished();

    void onPositionChanged(int position);

    void onOffsetChanged(int position, float offset);

    void onStateChanged(int state);
}
