/*
 * Handles the start of a game action on the game fragment: every action goes to onTableMessage,
 * and empty or busy notices for a seat update that seat's timer.
 */
package unnamed;

import android.os.Bundle;

final class PlaceActionTask extends ServiceReadyTask {
    private String action;
    private Bundle extras;
    private GameFragmentActionListener listener;

    PlaceActionTask(GameFragmentActionListener listener, String action, Bundle extras) {
        super(listener.fragment);
        this.listener = listener;
        this.action = action;
        this.extras = extras;
    }

    @Override
    protected final void onReady() {
        listener.fragment.onTableMessage(this.action, this.extras);

        // A missing key reads as seat 0.
        int seatNum = extras.getInt("placeNumber");
        GamePanel place = listener.fragment.getSeat(seatNum);

        // Seats the fragment does not know are skipped.
        if (place != null) {
            TableAction tableAction = TableAction.fromName(action);
            if (tableAction == TableAction.BASE_ACTION_ON_PLACE_IS_EMPTY) {
                // An empty place gets -1 in place of a start time.
                listener.fragment.tableGroupHelper.setPlaceTimer(place.getId(), -1L);
            } else if (tableAction == TableAction.BASE_ACTION_ON_PLACE_IS_BUSY) {
                // A busy place restarts its timer from the seat's own start time.
                listener.fragment.tableGroupHelper.setPlaceTimer(place.getId(),
                        place.getStartTime());
            }
        }
    }
};
