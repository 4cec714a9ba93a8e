/*
 * Session and binding listener whose callbacks all have empty bodies, so activity, request and
 * message events pass through unhandled; the constructor fetches the logger and discards every
 * value it creates.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

final class NoOpLifecycleListener implements BindingMarker, SessionListener
{
	public NoOpLifecycleListener()
	{
		getClass().getName();
		new AtomicBoolean(true);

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
