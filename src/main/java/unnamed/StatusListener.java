package unnamed;

/**
 * Status callbacks. Every method except onEnabledChanged passes the ChatController that changed.
 */
public interface StatusListener {
    void onNameChanged(ChatController controller, String str);

    void onEnabledChanged(boolean z);

    void onCountChanged(ChatController controller, int i);

    void onTimeChanged(ChatController controller, long j);
}
