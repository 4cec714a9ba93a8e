/*
 * Callbacks that ChatSession uses to report changes in its unread count, active table, title and
 * foreground state.
 */
package unnamed;

public interface ChatSessionListener {
    public abstract void onUnreadCountChanged(ChatSession session, int unread);
    public abstract void onActiveTableChanged(ChatSession session, long id);
    public abstract void onTitleChanged(ChatSession session, String title);
    public abstract void onForegroundChanged(boolean foreground);
}
