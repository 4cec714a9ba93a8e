/*
 * Runnable that starts AdColony for one adapter: it sets the app id as identifier, configures the
 * SDK from the AdColonyConfig singleton with a single zone, then adds the adapter as rewarded and
 * video listener.
 */
package unnamed;

import android.app.Activity;

import com.supersonic.adapters.adcolony.AdColonyAdapter;

public final class AdColonyInitTask implements Runnable {

	/*
	 * VARIABLES
	 * */

	private String appId;
	private Activity activity;
	private AdColonyAdapter adapter;

	/*
	 * C'TOR
	 * */

	public AdColonyInitTask(AdColonyAdapter adapter, String appId, Activity activity) {
		this.adapter = adapter;
		this.appId = appId;
		this.activity = activity;
	}

	/*
	 * RUNNABLE
	 * */

	@Override
	public final void run() {
		AdColonyAdapter.a(adapter);
		ConnectionUtils.setIdentifier(appId);
		ConnectionUtils.configure(activity, AdColonyConfig.getInstance().getClientOptions(), AdColonyConfig.getInstance().getAppId(), new String[]{AdColonyConfig.getInstance().getZoneId()});
		// The adapter must implement both listener interfaces, or these casts throw
		// ClassCastException.
		ConnectionUtils.addRewardedListener((RewardedListener) adapter);
		ConnectionUtils.addVideoListener((VideoListener) adapter);
	}
}
