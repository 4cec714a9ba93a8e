/*
 * Click handler that sets the table's party mode to the number of VoteMode.QUORUM through the game
 * service. It acts only while a service is bound and the player has a current place.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

final class QuorumActionListener implements View.OnClickListener {
	private DurakActionButtons buttons;

	QuorumActionListener(DurakActionButtons buttons) {
		this.buttons = buttons;
	}

	@Override
	public final void onClick(View view) {
		try {
			IGameService game = buttons.fragment.gameService;
			if ((game != null) && (buttons.fragment.getCurrentPlace() != null)) {
				game.setPartyMode(AppUtils.getEnumNumber(VoteMode.QUORUM), buttons.fragment.tableId);
			}
		} catch (RemoteException e) {
		}
	}
}
