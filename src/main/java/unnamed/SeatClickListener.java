/*
 * onUpdate sets this on an empty seat when the local player is unseated and the game is not a
 * tournament. A click starts a GameSitDownThread with the fragment and this seat's id.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

/** логика на кнопку посади мена */
final class SeatClickListener implements View.OnClickListener {

    private DurakPlayerSeat self;

    SeatClickListener(DurakPlayerSeat self) {
        this.self = self;
    }

    @Override
    public void onClick(View v) {
        DurakGameFragment parent = self.clearTimers2();
        int idx = self.id;
        new GameSitDownThread(parent, idx).start();
    }

}
