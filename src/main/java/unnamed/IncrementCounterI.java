/*
 * Runnable that adds one to the width of the listener's shared GameState2 and republishes that
 * state through updateTournamentData.
 */
package unnamed;

final class IncrementCounterI implements Runnable {
	private TournamentUiListener listener;

	IncrementCounterI(TournamentUiListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		GameState2 state = this.listener.info.message;
		state.setWidth(state.width + 1);
		this.listener.updateTournamentData(state);
	}
}
