/*
 * Timer task that, each time it fires, asks the presenter to load an ad with the flag false and
 * the stored callback.
 */
package unnamed;

import java.util.TimerTask;

final class ScheduledLoadTask extends TimerTask
{
	private AdCallback listener;
	private AdPresenter handler;

	ScheduledLoadTask(AdCallback adCallback, AdPresenter adPresenter)
	{
		this.listener = adCallback;
		this.handler = adPresenter;
	}

	@Override
	public final void run()
	{
		this.handler.loadAd(false, this.listener);
	}
}
