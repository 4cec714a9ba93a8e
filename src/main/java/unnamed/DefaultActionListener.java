/*
 * Click handler that asks the game service to pass at the fragment's table whenever a service is
 * bound. Unlike the confirm handler it needs no current place; a RemoteException is ignored.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

final class DefaultActionListener implements View.OnClickListener {
	private DurakActionButtons buttons;

	DefaultActionListener(DurakActionButtons buttons) {
		this.buttons = buttons;
	}

	@Override
	public final void onClick(View view) {
		try {
			IGameService game = buttons.fragment.gameService;
			if (game != null) {
				game.pass(buttons.fragment.tableId);
			}
		} catch (RemoteException e) {
		}
	}
}
