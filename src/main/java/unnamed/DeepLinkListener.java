package unnamed;

/**
 * Told once a deep link has been handled.
 */
public interface DeepLinkListener {
    void onDeepLinkHandled();
}
