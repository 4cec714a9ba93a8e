/*
 * Receives paid-event callbacks from the ads SDK and posts each AdValue to the dispatcher. The
 * value travels inside a DispatchTask built with tag 20 and this listener.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class PaidEventListener implements OnPaidEventListener
{
	public final AdEventDispatcher dispatcher;

	public PaidEventListener(AdEventDispatcher dispatcher)
	{
		this.dispatcher = dispatcher;
	}

	@Override
	public final void onPaidEvent(AdValue adValue)
	{

		this.dispatcher.post(new DispatchTask(20, this, adValue));
	}
}
