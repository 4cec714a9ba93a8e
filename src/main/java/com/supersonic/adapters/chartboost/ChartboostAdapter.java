/*
 * Adapts the Chartboost SDK to a rewarded-video adapter contract through one lazily created
 * instance. Availability is cached in an AvailabilityTracker, and the presenter is notified when
 * the tracker reports a change. init resets the tracker, loads config, builds a ChartboostListener
 * and, if settings validate, posts SDK setup to the UI thread via ChartboostInitTask. Because init
 * hands the current presenter to validation and attachPresenter, setPresenter is expected to come
 * first. Static helpers let the listener and init task reach this adapter's private state.
 */
package com.supersonic.adapters.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;

import unnamed.AdCallback;
import unnamed.AdPresenter;
import unnamed.AvailabilityTracker;
import unnamed.ChartboostConfig;
import unnamed.ChartboostInitTask;
import unnamed.ChartboostListener;
import unnamed.EventManager;
import unnamed.IntentFactory;
import unnamed.LogCategory;
import unnamed.RewardedVideoAdapter;

public class ChartboostAdapter extends AdCallback implements RewardedVideoAdapter {
	
	private AvailabilityTracker availabilityTracker = new AvailabilityTracker();
	
	private ChartboostListener chartboostListener;
	private AdPresenter rewardedListener;	

	 
	
	/*
	 * accessors used by the listener and the init task
	 */
	public static ChartboostListener getChartboostListener(ChartboostAdapter adapter) {
		// Returns null until init has created the listener.
		return adapter.chartboostListener;
	}
	
	
	/*
	 * notifies the presenter only when the availability actually changed
	 */
	 public static void updateAvailability(ChartboostAdapter adapter, boolean state) {
		try { 
			// If no presenter has been set, the resulting NullPointerException is swallowed by the
			// catch below.
			if (adapter.availabilityTracker.setAvailability(state)) {
				
				adapter.rewardedListener.onAvailabilityChanged(adapter.availabilityTracker.isAvailable(), adapter);
			}
		} catch(Exception e) {
			// failures while notifying are ignored
		}
	}
	 
	public static AdPresenter getRewardedListener(ChartboostAdapter adapter) {
		return adapter.rewardedListener;
	}
	 /**
	  * Both helpers run the same inherited verifyAvailability check.
	  */
	 public static void checkAvailability(ChartboostAdapter adapter) { adapter.verifyAvailability(); }
	 
	 public static void recheckAvailability(ChartboostAdapter adapter) { adapter.verifyAvailability(); }
	 
	 
	 private static ChartboostAdapter instance;
	 /**
	  * Later calls return the first instance and ignore their arguments.
	  */
	 public static ChartboostAdapter getInstance(String networkName, String adapterFilePath) {
		if (ChartboostAdapter.instance == null) { 
			ChartboostAdapter.instance = new ChartboostAdapter(networkName, adapterFilePath);
		}
		return ChartboostAdapter.instance;
			
	}
		
	/** instantiate isn't allowed because of singleton implementation - a private constructor*/
	private ChartboostAdapter(String networkName, String adapterFilePath ) { super(networkName, adapterFilePath); }
	
	
	@Override
	public final String getVersion() {
		
		return "1.0.0";
		
	}
	
	@Override
	public final void onResume(Activity activity) {

		// Start comes before resume here, and pause comes before stop in onPause, matching the
		// activity lifecycle order.
		Chartboost.onStart(activity);
		Chartboost.onResume(activity);

		log(LogCategory.ADAPTER_API, this.networkName + ":onResume()", 1);

	}
	
	
	@Override
	public final void onPause(Activity activity) {

		Chartboost.onPause(activity);
		Chartboost.onStop(activity);

		log(LogCategory.ADAPTER_API, this.networkName + ":onPause()", 1);
		
	}
	
	
	/**
	 * Neither age nor user id is forwarded to Chartboost.
	 */
	@Override
	public final void setAge(int age) { }
	
		
	@Override
	public final void setUserId(String userId) { }

	
	@Override
	public final void setPresenter(AdPresenter rewardedListener) {
		
		this.rewardedListener = rewardedListener;
		
	}
	

	@Override
	public final void init(Activity activity, String applicationKey, String applicationUserId) {
		
		EventManager.getDefaultInstance().logEventOne(this.networkName);
		
		this.availabilityTracker.reset();
		this.availabilityTracker.config = ChartboostConfig.getInstance().getConfig();

		// A fresh listener replaces any earlier one on each init.
		this.chartboostListener = new ChartboostListener(this);

		
		// When validation fails, no SDK setup is started and credentials are not read.
		if (validateSettings(ChartboostConfig.getInstance(), this.rewardedListener).success) {
	 
		attachPresenter(this.rewardedListener);
		
		String appSignature = IntentFactory.getConfigValue(ChartboostConfig.getInstance().credentials, "appSignature");
		String appId	= IntentFactory.getConfigValue(ChartboostConfig.getInstance().credentials, "appID");
		
	    
		
		this.log(LogCategory.ADAPTER_API, this.networkName + ":init(appID:" + appId + " , signature:" + appSignature+ ")", 1);
		
		 // SDK setup runs later on the UI thread, so init returns before Chartboost is ready.
		 activity.runOnUiThread(new ChartboostInitTask(this, activity, appId, appSignature, applicationUserId));
		}
	}
	
	
	

	@Override
	public final void showRewardedVideo() {
		
		EventManager.getDefaultInstance().logEventTwo(this.networkName);
		
		// The same "Default" location is used for checking, showing and polling availability.
		if (Chartboost.hasRewardedVideo("Default")) { 
			
			Chartboost.showRewardedVideo("Default");
			
			// Showing uses up the cached availability. The presenter hears about it only if the
			// tracker reports a change and a presenter exists.
			if ((this.availabilityTracker.consumeAvailability()) && (this.rewardedListener != null)) {
				
				this.rewardedListener.onAvailabilityChanged(this.availabilityTracker.isAvailable(), this);
				
			}
			
			this.log(LogCategory.ADAPTER_API, this.networkName + ":showRewardedVideo()", 1);
			
		} else {
			
			// Logged at level 0 rather than 1, marking the failed show.
			this.log(LogCategory.ADAPTER_API, this.networkName + ":showRewardedVideo(): failed", 0);
		}
		
	}
	
	
	@Override
	public final boolean isRewardedVideoAvailable() {
		
		 boolean status = Chartboost.hasRewardedVideo("Default"); 
		 
		 // Unlike updateAvailability, this polling path refreshes the tracker without notifying
		 // the presenter.
		 this.availabilityTracker.setAvailability(status);

		// The tracker's view is returned, not the raw SDK flag.
		boolean logicalResult = this.availabilityTracker.isAvailable();

		this.log(LogCategory.ADAPTER_API, this.networkName + ":isRewardedVideoAvailable(): "+ logicalResult, 1);
		
		EventManager.getDefaultInstance().logEventThreeWithStatus(this.networkName, logicalResult);
		
		return logicalResult;
		
		
	}
	
	 
}
