/*
 * Starts Chartboost for one adapter when run. It starts the SDK with the app id and signature,
 * sets the custom id and delegate, and replays the activity's create, start and resume callbacks
 * in that order. It then begins caching a rewarded video for the "Default" location and reports
 * success through ChartboostAdapter.b when that returns non-null.
 */
package unnamed;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.supersonic.adapters.chartboost.ChartboostAdapter;

/**
 * This class is used to init the chartboost sdk
 */
public final class ChartboostInitTask implements Runnable {

	/*
	 * VARIABLES
	 * */

	private ChartboostAdapter adapter;
	private Activity activity;
	private String appId;
	private String appSignature;
	private String customId;

	/*
	 * C'TOR
	 * */

	public ChartboostInitTask(ChartboostAdapter adapter, Activity activity, String appId, String appSignature, String customId) {
		this.adapter = adapter;
		this.activity = activity;
		this.appId = appId;
		this.appSignature = appSignature;
		this.customId = customId;
	}

	/*
	 * RUNNABLE
	 * */

	@Override
	public final void run() {
		Chartboost.startWithAppId(activity, appId, appSignature);
		Chartboost.setCustomId(customId);
		Chartboost.setImpressionsUseActivities(true);
		Chartboost.setDelegate(ChartboostAdapter.a(adapter));
		Chartboost.onCreate(activity);
		Chartboost.onStart(activity);
		Chartboost.onResume(activity);
		Chartboost.cacheRewardedVideo("Default");
		// When b returns null, no success callback is sent and run ends normally.
		if(ChartboostAdapter.b(adapter) != null) {
			ChartboostAdapter.b(adapter).onInitSuccess(adapter);
		}
	}
}
