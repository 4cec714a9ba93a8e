/*
 * Set by onUpdate on an empty seat's avatar while the local player is seated; a click asks the
 * fragment to handle the cardMenu action.
 */
package unnamed;

import com.valvoro.client.android.app.durak.R;
import android.view.View;

/** логика на кнопку меню */
final class MenuClickListener implements View.OnClickListener {

    private DurakPlayerSeat self;

    MenuClickListener(DurakPlayerSeat self) {
        this.self = self;
    }

    @Override
    public void onClick(View v) {
        self.clearTimers2().onActionClick(R.id.cardMenu);
    }

}
