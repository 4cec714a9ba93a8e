/*
 * Session and binding listener with empty callback bodies for activity, request and message
 * events; the constructor fetches the logger and builds two flags and a class name without storing
 * them.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

final class NoOpTrackingListener implements BindingMarker, SessionListener
{
	public NoOpTrackingListener()
	{
		getClass().getName();

		new AtomicBoolean(true);
		new AtomicBoolean(false);

		AdsLogger.getLogger();
	}

	@Override
	public final void onActivityCreated(Activity activity) {}

	@Override
	public final void onActivityDestroyed(Activity activity) {}

	@Override
	public final void onRequestResult(int resultCode) {}

	@Override
	public final void onMessage(String message) {}
}
