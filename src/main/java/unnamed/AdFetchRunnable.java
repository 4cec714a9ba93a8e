/*
 * Loads ads for one placement when run. It checks connectivity through the activity, asks the
 * shared loader for a response and stores that response on the handler. It then either pulls ads
 * through the handler or reports one load error to it. Each failure path calls onLoadFailed once
 * and returns.
 */
package unnamed;

import android.app.Activity;

final class AdFetchRunnable implements Runnable
{
	private AdRequestHandler controller;
	private Activity activity;
	private String placementId;

	AdFetchRunnable(AdRequestHandler connectionManager, Activity paramActivity, String placementId)
	{
		this.controller = connectionManager;
		this.activity = paramActivity;
		this.placementId = placementId;
	}

	@Override
	public final void run()
	{
		AdLoader loader = (AdLoader)ConnectionUtils.getAdLoader();
		AdError error;
		// Without a connection the loader is never called, and the handler's previous response
		// stays as it was.
		if (!ConnectionUtils.isInternetAvailable(this.activity))
		{
			error = ConnectionUtils.createLoadError("No Internet Connection");
			this.controller.onLoadFailed(error);
			return;
		}

		this.controller.response = loader.loadAds(this.controller.requestContext, this.placementId);

		if (this.controller.response != null)
		{
			if (this.controller.response.isSuccessful())
			{
				// Pull up to the reported number of ads, stopping once none is returned
				int adCounter = this.controller.response.getAdCount();
				int i = 0;
				while (i < adCounter)
				{
					if (this.controller.loadNextAd() == null) {
						break;
					}
					i++;
				}
			}
			else
			{
				AdResponse response = this.controller.response;
				AdError responseError;
				if (response.isSuccessful())
				{
					responseError = null;
				}
				else
				{
					// The server's "error" text becomes the message; when that key is absent the
					// message stays empty rather than null.
					String message = "";
					if (response.responseJson != null && response.responseJson.has("error"))
					{
						message = response.responseJson.optString("error");
					}
					responseError = ConnectionUtils.createServerError(message == null ? "" : message);
				}
				error = responseError == null ? ConnectionUtils.createGenericError() : responseError;
				this.controller.onLoadFailed(error);
			}
		}
		else
		{
			// A null response carries no detail, so only a generic error is reported.
			error = ConnectionUtils.createGenericError();
			this.controller.onLoadFailed(error);
		}
	}
}
