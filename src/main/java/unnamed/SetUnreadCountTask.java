/*
 * Runnable that sets a ChatSession's unread count; the session notifies its listener only on a
 * change.
 */
package unnamed;

final class SetUnreadCountTask implements Runnable {
    private ChatSession owner;
    private int count;

    SetUnreadCountTask(ChatSession session, int count) {
        this.owner = session;
        this.count = count;
    }

    @Override
    public final void run() {
        owner.setUnreadCount(count);
    }
}
