/*
 * Starts the activity's subscribe task with this request unless one is already running. A missing
 * or finished task is replaced by a new one first.
 */
package unnamed;

import android.os.AsyncTask;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentSubscribeRunnable implements Runnable {
	private Category request;
	private TournamentInfoActivity activity;

	TournamentSubscribeRunnable(TournamentInfoActivity activity, Category request) {
		this.activity = activity;
		this.request = request;
	}

	@Override
	public final void run() {
		boolean b = this.activity.subscribeTask == null;
		if (b || this.activity.subscribeTask.getStatus() != AsyncTask.Status.RUNNING) {
			// An AsyncTask can execute only once, so a finished one is replaced. A still-pending
			// task is reused and executed with this request.
			if (b || this.activity.subscribeTask.getStatus() == AsyncTask.Status.FINISHED) {
				this.activity.subscribeTask = new TournamentSubscribeTask(this.activity, this.request);
			}
			TournamentSubscribeTask subscribeTask = this.activity.subscribeTask;
			Category[] params = new Category[1];
			Category category = this.request;
			int i = 0;
			params[i] = category;
			subscribeTask.execute(params);
		}
	}
}
