/*
 * Decides what a failed connection leads to. If a resolution is already running or result.a() is
 * false, the holder is marked disconnected. Otherwise the result's intent is launched from the
 * activity, and resolvingError stays set unless the launch throws.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.gms.common.ConnectionResult;
import com.renlano.client.android.app.activities.BaseActivity;

final class GoogleConnectionFailedListener implements ConnectionFailedListener {
	private GoogleClientHolder holder;
	private BaseActivity activity;

	GoogleConnectionFailedListener(GoogleClientHolder holder, BaseActivity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		if (holder.resolvingError || !result.a()) {
			holder.setConnected(false);
		} else {
			try {
				// Set before the launch so that a second failure during resolution takes the
				// disconnected branch instead of launching again.
				holder.resolvingError = true;
				// Request code for resolving the connection error
				activity.startIntentSenderForResult(result.d.getIntentSender(),
						1333220, null, 0, 0, 0);
			} catch (IntentSender.SendIntentException e) {
				holder.resolvingError = false;
				holder.client.b();
			}
		}
	}
}
