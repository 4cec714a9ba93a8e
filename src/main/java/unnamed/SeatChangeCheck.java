/*
 * Runnable that copies new slot and row counts into the listener's shared GameState2. It calls
 * updateTournamentData only when either value differs, so an unchanged state causes no refresh.
 */
package unnamed;

final class SeatChangeCheck implements Runnable {
	private TournamentUiListener listener;
	private int slots;
	private int rows;

	SeatChangeCheck(TournamentUiListener listener, int slots, int rows) {
		this.listener = listener;
		this.slots = slots;
		this.rows = rows;
	}

	@Override
	public final void run() {
		GameState2 gs = this.listener.info.message;
		boolean seatsChanged = gs.slots != this.slots || gs.rows != this.rows;
		if (seatsChanged) {
			gs.setSlots(this.slots).setRows(this.rows);
			this.listener.updateTournamentData(gs);
		}
	}
}
