/*
 * Fans one session status change out to every registered callback in list order.
 */
package unnamed;

import com.facebook.Session;
import com.facebook.SessionState;

import java.util.ArrayList;
import java.util.List;

public final class CompositeSessionCallback implements Session.StatusCallback {
	/**
	 * Package-visible and mutable so that FacebookHelper can add pending publish callbacks and
	 * PendingPublishCallback can remove itself.
	 */
	List<Session.StatusCallback> callbacks = new ArrayList<Session.StatusCallback>();

	@Override
	public final void call(Session session, SessionState state, Exception exception) {
		for (Session.StatusCallback callback: callbacks) {
			callback.call(session, state, exception);
		}
	}
}
