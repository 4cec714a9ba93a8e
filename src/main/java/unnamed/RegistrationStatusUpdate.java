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
		// A cancelled or declined registration resets the member to not registered.
		boolean removePriority = priority == Priority.CANCEL_REGISTRATION ||
			priority == Priority.DECLINED_REGISTRATION;

		boolean changed;
		GameState2 gs = this.listener.info.message;

		if (removePriority) {
			// This branch tests priorityChanged, not the priority value; a held score alone also
			// counts as a change.
			changed = gs.hasPriority || gs.hasScore;
			if (changed) {
				gs.hasPriority = false;
				gs.priority = Priority.MEMBER_NOT_REGISTERED;
				gs.clearScore();
			}
		}
		else {
			changed = gs.priority != priority || gs.hasScore;
			if (changed)
				gs.setPriority(priority).clearScore();
		}

		// Tournament data and activity info are refreshed only on a real change.
		if (changed) {
			this.listener.updateTournamentData(gs);
			this.listener.activity.updateRegistrationButton(this.listener.info);
		}
	}
}
