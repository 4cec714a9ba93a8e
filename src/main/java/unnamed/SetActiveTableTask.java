/*
 * Runnable that passes a table id to ChatSession.setActiveTableId, which notifies the listener
 * only when the id changes.
 */
package unnamed;

final class SetActiveTableTask implements Runnable {
    private ChatSession owner;
    private long tableId;

    SetActiveTableTask(ChatSession session, long tableId) {
        this.owner = session;
        this.tableId = tableId;
    }

    @Override
    public final void run() {
        owner.setActiveTableId(tableId);
    }
}
