package unnamed;

/**
 * Notifications then count was changed.
 */
public interface CountListener {
    /**
     * count is the number of roster entries with a two-way subscription.
     */
    void onCountChanged(int count);
}
