/*
 * Applies one seat change to a table summary on the UI thread, adjusting its free-place count and
 * the current user's seat marker (visible plus priority). The summary is pushed back to the
 * handler only if something changed.
 */
package unnamed;

import android.util.Log;

final class FreePlacesUpdateTask implements Runnable {

    @Override
    public final void run() {
        boolean needUpdate;
        ReportSummary s = owner.getTable(tableId);
        needUpdate = false;
        if (s != null) {
            // delta is +1 when a place is freed and -1 when it is taken
            int newRank = s.rank + delta;
            // The new count is clamped to 0..level. For example, rank 4 with level 4 and delta +1
            // stays 4, and rank 0 with delta -1 stays 0.
            if (newRank < 0) {
                newRank = 0;
            } else if (newRank > s.level) {
                newRank = s.level;
            }
            if (delta > 0) {
                if (s.visible && s.priority == placeNumber) {
                    s.setVisible(false);
                    s.setPriority(-1);
                    needUpdate = true;
                }
            } else if (userId == owner.userId) {
                s.setVisible(true);
                s.setPriority(placeNumber);
                needUpdate = true;
            }
            if (s.rank != newRank) {
                s.setRank(newRank);
                needUpdate = true;
            }
            if (needUpdate) {
                owner.updateTable(s);
            }
        } else {
            Log.w(TableEventHandler.TAG, (new StringBuilder())
                    .append("updateFreePlacesAmount(): unknown table with id ")
                    .append(tableId).toString());
        }
    }

    private TableEventHandler owner;
    private long tableId;
    private int delta;
    private int placeNumber;
    private long userId;

    FreePlacesUpdateTask(TableEventHandler owner, long tableId, int delta, int placeNumber, long userId) {
        this.owner = owner;
        this.tableId = tableId;
        this.delta = delta;
        this.placeNumber = placeNumber;
        this.userId = userId;
    }
}
