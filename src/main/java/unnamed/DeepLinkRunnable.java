/*
 * Joins the table for a stored request id when the activity's join service is set, and stores the
 * returned task in place of the old one. FinishListener closes the activity when the join ends.
 */
package unnamed;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

public final class DeepLinkRunnable implements Runnable {
	final HandleDeepLinkingActivity activity;
	private long requestId;

	public DeepLinkRunnable(HandleDeepLinkingActivity activity, long requestId) {
		this.activity = activity;
		this.requestId = requestId;
	}

	@Override
	public final void run() {
		HandleDeepLinkingActivity activity = this.activity;
		if (activity.joinService != null) {
			activity.joinTask = TableJoinTask.joinTable(activity.joinTask, this.requestId, activity, activity.joinService, new FinishListener(this), false);
		}
	}
}
