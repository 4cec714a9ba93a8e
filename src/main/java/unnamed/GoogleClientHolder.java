/*
 * Owns a Google API client built for one activity, with callbacks that report connection and
 * failure back into this holder. setConnected records the state and forwards it to the optional
 * listener: onConnected on success, otherwise onConnectionChanged with whether an error resolution
 * is in progress.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.renlano.client.android.app.activities.BaseActivity;

public final class GoogleClientHolder {
	public BaseActivity activity;
	public GoogleApiClient client;
	private GoogleConnectionListener listener;
	public boolean connected;
	/**
	 * Set by GoogleConnectionFailedListener while a resolution intent is being launched, and
	 * cleared again if the launch throws.
	 */
	public boolean resolvingError;

	public GoogleClientHolder(BaseActivity activity, GoogleConnectionListener listener) {
		this.activity = activity;
		this.listener = listener;
		GoogleApiClientBuilder builder = new GoogleApiClientBuilder(activity)
			.a(new GoogleConnectionCallbacks(this))
			.a(new GoogleConnectionFailedListener(this, activity))
			.a(ccr.a);
		Scope scope = ccr.b;
		builder.a.add(scope);
		client = builder.b();
	}

	public final void setConnected(boolean connected) {
		this.connected = connected;
		if (listener != null) {
			if (connected) {
				listener.onConnected();
			} else {
				listener.onConnectionChanged(resolvingError);
			}
		}
	}
}
