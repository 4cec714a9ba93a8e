/*
 * Runnable that empties the owning ChatSession's message adapter; the session posts it when
 * history has loaded.
 */
package unnamed;

final class ChatRefreshTask implements Runnable {
    private ChatSession owner;

    ChatRefreshTask(ChatSession session) {
        this.owner = session;
    }

    @Override
    public final void run() {
        owner.adapter.clear();
    }
}
