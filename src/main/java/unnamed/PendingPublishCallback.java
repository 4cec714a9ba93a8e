/*
 * Holds one photo post that is waiting for publish permission. It removes itself from the shared
 * composite before acting, so each registration runs at most once. On an error it logs it and
 * calls the request callback with null. Otherwise it calls FacebookHelper.publishPhoto again,
 * which posts if the permission is now held or registers a new callback and asks again.
 */
package unnamed;

import android.app.Activity;

import com.facebook.Request;
import com.facebook.Session;
import com.facebook.SessionState;

final class PendingPublishCallback implements Session.StatusCallback {
	private CompositeSessionCallback sessionCallbacks;
	private Request.Callback callback;
	private Activity activity;
	private byte[] imageBytes;
	private String caption;
	private String message;
	private String progressMessage;

	PendingPublishCallback(CompositeSessionCallback sessionCallbacks,
			Request.Callback callback, Activity activity, byte[] imageBytes,
			String caption, String message, String progressMessage) {
		this.sessionCallbacks = sessionCallbacks;
		this.callback = callback;
		this.activity = activity;
		this.imageBytes = imageBytes;
		this.caption = caption;
		this.message = message;
		this.progressMessage = progressMessage;
	}

	@Override
	public final void call(Session session, SessionState state, final Exception exception) {
		// Removed first, so a retry that asks for permission again adds its new callback to a list
		// that no longer holds this one.
		sessionCallbacks.callbacks.remove(this);
		if (exception != null) {
			FacebookHelper.logError(exception);
			// The request callback gets a null response on failure.
			callback.onCompleted(null);
		} else {
			// Retry the publish after the session has changed
			FacebookHelper.publishPhoto(activity, sessionCallbacks, imageBytes, caption, message, progressMessage, callback);
		}
	}
}
