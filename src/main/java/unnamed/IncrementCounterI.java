package unnamed;

final class IncrementCounterI implements Runnable {
	private TournamentUiListener listener;

	IncrementCounterI(TournamentUiListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		GameState2 gs = this.listener.info.message;
		// Adds one to width on the shared state, then notifies the listener.
		gs.setWidth(gs.width + 1);
		this.listener.updateTournamentData(gs);
	}
}
