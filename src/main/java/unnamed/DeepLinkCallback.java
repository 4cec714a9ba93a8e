/*
 * Passes the result of a deep link lookup, which must be a Long, to the activity as its request
 * id, using 0 for null. It never reports itself cancelled.
 */
package unnamed;

import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;

public final class DeepLinkCallback implements ResultListener {
	private HandleDeepLinkingActivity activity;

	public DeepLinkCallback(HandleDeepLinkingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResult(Object result) {
		HandleDeepLinkingActivity activity = this.activity;
		activity.setRequestId(result != null ? ((Long) result).longValue() : 0L);
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}
}
