package unnamed;

import android.util.Log;

final class PartyStartedUpdateTask implements Runnable {

    @Override
    public final void run() {
        ReportSummary s = owner.getTable(tableId);
        if (s != null) {
            // Updates only when active really changes, so repeated start or finish events leave
            // the list alone. Unknown ids are only logged.
            if (s.active != started) {
                owner.updateTable(s.setActive(started));
            }
        } else {
            Log.w(TableEventHandler.TAG, (new StringBuilder()).append("updatePartyStarted(): unknown table with id ").append(tableId).toString());
        }
    }

    private TableEventHandler owner;
    private long tableId;
    private boolean started;

    PartyStartedUpdateTask(TableEventHandler this$0, long i, boolean flag) {
        owner = this$0;
        tableId = i;
        started = flag;
    }
}
