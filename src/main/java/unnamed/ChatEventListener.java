package unnamed;

/** Shown the number of unread chat messages over all chats. */
public interface ChatEventListener {
    void setUnreadCount(int count);
}
