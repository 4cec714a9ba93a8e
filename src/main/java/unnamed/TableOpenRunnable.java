package unnamed;

import com.renlano.client.android.app.activities.TableEventsStub;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

/**
 * A table was opened. Kind 3: the tournament screen's table is ready, so the active tables
 * screen is shown. Any other kind: a cash table list hears the table opened and redraws it if it
 * lists that table.
 */
public final class TableOpenRunnable implements Runnable {
    private final Object owner;
    private final long tableId;
    private final int kind;

    public TableOpenRunnable(Object owner, long tableId, int kind) {
        this.owner = owner;
        this.tableId = tableId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3:
                TournamentInfoActivity activity = (TournamentInfoActivity) owner;
                activity.startActivity(IntentFactory.createIntent("ACTION_OPEN_ACTIVE_TABLE"));
                return;
            default:
                TableEventsStub stub = (TableEventsStub) owner;
                if (stub.findEntry(tableId) != null) {
                    stub.tableList.notifyDataSetChanged();
                }
        }
    }
}
