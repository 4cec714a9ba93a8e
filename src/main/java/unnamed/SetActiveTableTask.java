package unnamed;

final class SetActiveTableTask implements Runnable {
    private ChatSession owner;
    private long tableId;

    SetActiveTableTask(ChatSession session, long l) {
        this.owner = session;
        this.tableId = l;
    }

    @Override
    public final void run() {
        // Runs on the UI thread. The listener fires only if the id changed.
        owner.setActiveTableId(tableId);
    }
}
