package unnamed;

/**
 * Status callbacks. Every method except onEnabledChanged passes the ChatController that changed.
 */
public interface StatusListener {
    void onNameChanged(ChatController controller, String title);

    void onEnabledChanged(boolean foreground);

    void onCountChanged(ChatController controller, int unread);

    void onTimeChanged(ChatController controller, long tableId);
}
