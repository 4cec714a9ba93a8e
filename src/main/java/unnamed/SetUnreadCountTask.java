package unnamed;

final class SetUnreadCountTask implements Runnable {
    private ChatSession owner;
    private int count;

    SetUnreadCountTask(ChatSession session, int i) {
        this.owner = session;
        this.count = i;
    }

    @Override
    public final void run() {
        // Passes the value to setUnreadCount, which notifies only on a change.
        owner.setUnreadCount(count);
    }
}
