/*
 * Applies a registration status number to the listener's shared GameState2. It refreshes the
 * tournament data and the registration button only when something changed.
 */
package unnamed;

final class RegistrationStatusUpdate implements Runnable {
	private TournamentUiListener listener;
	private int status;

	RegistrationStatusUpdate(TournamentUiListener listener, int status) {
		this.listener = listener;
		this.status = status;
	}

	@Override
	public final void run() {
		Priority priority = Priority.forNumber(this.status);
		// Canceled and declined registrations reset the state to MEMBER_NOT_REGISTERED and clear
		// the score; any other status replaces the priority.
		boolean removePriority = priority == Priority.CANCEL_REGISTRATION ||
			priority == Priority.DECLINED_REGISTRATION;

		boolean changed;
		GameState2 state = this.listener.info.message;

		if (removePriority) {
			changed = state.hasPriority || state.hasScore;
			if (changed) {
				state.hasPriority = false;
				state.priority = Priority.MEMBER_NOT_REGISTERED;
				state.clearScore();
			}
		}
		else {
			// Example: the same priority with no score counts as unchanged, so no update or button
			// refresh happens.
			changed = state.priority != priority || state.hasScore;
			if (changed)
				state.setPriority(priority).clearScore();
		}

		if (changed) {
			this.listener.updateTournamentData(state);
			this.listener.activity.updateRegistrationButton(this.listener.info);
		}
	}
}
