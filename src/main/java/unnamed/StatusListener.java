package unnamed;

/**
 * Status callbacks. Every method except onForegroundChanged passes the ChatController that changed.
 */
public interface StatusListener {
    void onNameChanged(ChatController controller, String title);

    void onForegroundChanged(boolean foreground);

    void onCountChanged(ChatController controller, int unread);

    void onActiveTableChanged(ChatController controller, long tableId);
}
