/*
 * Runnable that adds one to the height of the listener's shared GameState2 and republishes that
 * state through updateTournamentData.
 */
package unnamed;

final class IncrementCounterK implements Runnable {
	private TournamentUiListener listener;

	IncrementCounterK(TournamentUiListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		GameState2 state = this.listener.info.message;
		state.setHeight(state.height + 1);
		this.listener.updateTournamentData(state);
	}
}
