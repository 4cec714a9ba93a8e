/*
 * Connects the HyprMX SDK to a rewarded video mediation interface through one shared adapter
 * instance. Init resets the availability state, starts the SDK with ids from the provider
 * settings, requests offers and reports success. The offer callbacks then update the availability
 * state and tell the listener when it changes. Showing an ad starts MediationHMXActivity from the
 * latest activity, which onResume keeps current.
 */
package com.supersonic.adapters.hyprmx;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;

import unnamed.AvailabilityState;
import unnamed.BaseProviderAdapter;
import unnamed.ConfigUtils;
import unnamed.EventTracker;
import unnamed.HmxClient;
import unnamed.HmxClientCallback;
import unnamed.HmxOffer;
import unnamed.HmxOfferListener;
import unnamed.HmxOfferManager;
import unnamed.HmxSdk;
import unnamed.LogTag;
import unnamed.ProviderConfig;
import unnamed.RewardedVideoApi;
import unnamed.VideoAdapterListener;

public class HyprMXAdapter extends BaseProviderAdapter implements HmxOfferListener, RewardedVideoApi{

	// general variables
	private static HyprMXAdapter j;
	VideoAdapterListener a;
	HmxClient c;
	private Activity k;
	AvailabilityState b_4 = new AvailabilityState();

	// get instance
	public static HyprMXAdapter getInstance(String mediationRevision,
			String gameId) {
		// Later calls return the first instance and ignore their arguments.
		if (j == null) {
			j = new HyprMXAdapter(mediationRevision, gameId);
		}
		return j;
	}

	private HyprMXAdapter(String mediationRevision, String gameId) {
		super(mediationRevision, gameId);
	}

	@Override
	public final int b() {
		return ProviderConfig.getInstance().getMaxAds();
	}

	/**
	 * Returns null until getInstance has run.
	 */
	static HyprMXAdapter a() {
		return j;
	}

	@Override
	public final String c() {
		return "1.0.3";
	}


	@Override
	public final String d() {
		return "1.0";
	}

	@Override
	public final void a(VideoAdapterListener listener) {
		// May be null; every notification checks for it first.
		this.a = listener;
	}
	
	@Override
	public final void e() {
	}

	@Override
	public final void a(Activity activity, String job_id, String plugin_version) {
		// report init and reset the ad state
		EventTracker.getInstance().onInit(d);
		// Each init clears any availability left from an earlier run before the config is loaded.
		b_4.reset();
		b_4.config = ProviderConfig.getInstance().getAvailabilityConfig();
		this.k = activity;
		// When this check fails, init stops before the SDK starts, so c keeps its old value and
		// onInitSuccess is not sent.
		if (!a(ProviderConfig.getInstance(), a).a) {
			return;
		}
		b(a);

		// get publisher identifiers
		String distributorId = ConfigUtils.getString(ProviderConfig.getInstance().providerSettings,
				"distributorId");
		String propertyId = ConfigUtils.getString(ProviderConfig.getInstance().providerSettings,
				"propertyId");
		a(LogTag.ADAPTER_API, d + ":init(Activity:"
				+ activity.getClass().getSimpleName() + ", distributorId:" + distributorId + ", propertyId:" + propertyId
				+ ")", 1);

		
		
		// Initialize the HyprMX SDK
		 HmxSdk.init(activity.getApplicationContext(), distributorId, propertyId,  plugin_version);

		// create client handles
		c = new HmxClient();
		// The callback is given this adapter, which implements HmxOfferListener.
		HmxOfferManager.getInstance().requestOffers(new HmxClientCallback(c, this), false, null);

		// advertise initialization success to Supersonic
		if (a != null) {
			// Success is reported right after the offer request, before any offer has arrived.
			a.onInitSuccess(this);
		}

	}

	@Override
	public final void b(String placement_name) {
		// The show event is tracked even if init never created the client.
		EventTracker.getInstance().onShow(d, placement_name);
		if (c != null) {
			boolean isAdAvailable = b_4.isAvailable();
			boolean shouldNotify = false;

			if (isAdAvailable) {
				// The result of markShown decides whether the listener hears about the change.
				shouldNotify = b_4.markShown();
				b_4.placementName = placement_name;

				// start show activity
				Intent intent = new Intent(k, MediationHMXActivity.class);
				// Uses the activity from the latest init or onResume.
				k.startActivity(intent);
			}

			// When no ad is available, the listener is always told the current state.
			if (!isAdAvailable || shouldNotify) {
				if (a != null) {
					a.onAvailabilityChanged(b_4.isAvailable(), this);
				}
			}
		}
	}

	@Override
	public final boolean f() {
		try {
			// Any exception counts as not available.
			return b_4.isAvailable();
		}
		catch (Exception e) {
		}
		return false;
	}

	@Override
	public final void a(Activity activity) {
		a(LogTag.ADAPTER_API, d + ":onResume(Activity:" + activity.getClass().getSimpleName() + ")", 1);
		this.k = activity;

	}

	@Override
	public final void b(Activity activity) {
		a(LogTag.ADAPTER_API, d + ":onPause(Activity:" + activity.getClass().getSimpleName() + ")", 1);
	}

	@Override
	public final void c_(int age) {
		try {
			HashMap<String, String> userMetaData = new HashMap<String, String>();
			userMetaData.put("age", String.valueOf(age));
			HmxSdk.getInstance();
			HmxSdk.setUserInfo(userMetaData);
		}
		catch (Exception e) {
		}
	}

	@Override
	public final void a(String gender) {
		try {
			HashMap<String, String> userMetaData = new HashMap<String, String>();
			// Only male and female are mapped; any other value leaves the map empty, and nothing
			// is sent.
			if ("male".equals(gender)) {
				userMetaData.put("gender", "m");
			}
			else if ("female".equals(gender)) {
				userMetaData.put("gender", "f");
			}
			if (userMetaData.size() > 0) {
				HmxSdk.getInstance();
				HmxSdk.setUserInfo(userMetaData);
			}
		}
		catch (Exception e) {
		}
	}

	@Override
	public final void a(HmxOffer offer) {
		try {
			i();
			// The listener is notified only when setAvailable returns true.
			if (b_4.setAvailable(true)) {
				if (a != null) {
					a.onAvailabilityChanged(b_4.isAvailable(), this);
				}
			}
		}
		catch (Exception e) {
		}
	}

	@Override
	public final void b(HmxOffer offer) {
		try {
			i();
			if (b_4.setAvailable(false)) {
				if (a != null) {
					a.onAvailabilityChanged(b_4.isAvailable(), this);
				}
			}
		}
		catch (Exception e) {
		}
	}

	@Override
	public final void a(int httpErrorStatus) {
		// An HTTP error is handled like an unavailable offer and then logged.
		b((HmxOffer) null);
		a(LogTag.NATIVE,
				d + ":onError(httpStatusCode:" + httpErrorStatus + ")",
				2);
	}

}
