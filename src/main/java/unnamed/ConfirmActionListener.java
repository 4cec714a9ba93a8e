/*
 * Click handler that asks the game service to finish the turn at the fragment's table. It does so
 * only while a service is bound and the player has a current place; a RemoteException is logged.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

final class ConfirmActionListener implements View.OnClickListener {
	private DurakActionButtons buttons;

	ConfirmActionListener(DurakActionButtons buttons) {
		this.buttons = buttons;
	}

	@Override
	public final void onClick(View view) {
		try {
			IGameService game = buttons.fragment.gameService;
			if ((game != null) && (buttons.fragment.getCurrentPlace() != null)) {
				game.finishTurn(buttons.fragment.tableId, false);
			}
		} catch (RemoteException e) {
			Log.e("ConfirmActionListener", "finishTurn failed", e);
		}
	}
}
