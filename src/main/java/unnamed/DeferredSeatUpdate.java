/*
 * Runnable that writes a seed plus a meta count and index into the listener's shared GameState2,
 * then sends that state back through updateTournamentData.
 */
package unnamed;

final class DeferredSeatUpdate implements Runnable {
	private TournamentUiListener listener;
	private long seed;
	private int slots;
	private int rows;

	DeferredSeatUpdate(TournamentUiListener listener, long seed, int slots, int rows) {
		this.listener = listener;
		this.seed = seed;
		this.slots = slots;
		this.rows = rows;
	}

	@Override
	public final void run() {
		GameState2 gs = this.listener.info.message;
		gs.setSeed(this.seed).setMeta(
			gs.meta.setCount(this.slots).setIndex(this.rows));
		this.listener.updateTournamentData(gs);
	}
}
