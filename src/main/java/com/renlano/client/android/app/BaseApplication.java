package com.renlano.client.android.app;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.AppCrashHandler;
import unnamed.AppUtils;
import unnamed.GoogleSignInHelper;
import unnamed.PaymentHelper;
import unnamed.PlayBillingPayment;
import unnamed.ScreenHitBuilder;
import unnamed.ApplicationHandler;
import unnamed.ConnectionMonitor;
import unnamed.CpaVideoNetwork;
import unnamed.DialogQueue;
import unnamed.ExceptionHandlerBase;
import unnamed.IconProvider;
import unnamed.IntentFactory;
import unnamed.ScreenOrientation;
import unnamed.ServerConfigUpdater;
import unnamed.ServiceConnectionManager;
import unnamed.StackTraceLogger;
import unnamed.StoreNames;
import unnamed.SupersonicCpaNetwork;
import unnamed.Tracker;
import unnamed.TrackerHitBuilder;
import unnamed.TrackerType;
import unnamed.TutorialPrefs;
import unnamed.UserPropertyTracker;

/**
 * Application holding preference-backed settings, the foreground flag, reconnect state and
 * analytics trackers.
 */
public class BaseApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {

	public static final String TAG = BaseApplication.class.getSimpleName();
	public static int sessionState;

	/**
	 * Reordering these constants changes their ordinal() values.
	 */
	public enum AuthStrategy {
		FACEBOOK,
		INTERNAL,
		VK,
		OK,
		GP,
		GUEST
	}

	//shared preferences keys
	public static final String KEY_NEED_SHOW_WELCOME_DIALOG                 = "isNeedShowWelcomeDialog";

	public static final String KEY_IS_APP_IN_FOREGROUND                     = "isAppInForeground";

	public static final String KEY_SETTINGS_SOUND_ENABLED                   = "settings_sound_enabled";

	public static final String KEY_SETTINGS_DEALER_CHAT_ENABLED             = "settings_dealer_chat_enabled";

	public static final String KEY_AUTO_SWITCH_TABLES_ENABLED_ABSTRACT      = "auto_switch_tables_enabled_global";

	public static final String KEY_SETTINGS_SHOW_PLAYERS_MESSAGES           = "key_settings_show_players_messages";

	public static final String KEY_SETTINGS_VIBRATE_ON_MOVE                 = "key_settings_vibrate_on_move";

	public static final String KEY_SETTINGS_VIBRATE_ON_INCOMING_MESSAGE     = "key_settings_vibrate_on_incoming_message";

	public static final String KEY_SETTINGS_TABLE_ORIENTATION_MODE          = "key_settings_table_orientation_mode";

	public static final String KEY_SETTINGS_APP_LAUNCH_COUNTER              = "key_settings_app_launch_counter";

	public static final String KEY_SETTINGS_IS_APP_RATED                    = "settings_is_app_rated";

	public static final String KEY_PAYMENT_SYSTEM_NAME                      = "key_settings_payment_system_name";

	public SharedPreferences preferences;
	/**
	 * Message 1 on this handler is the delayed move to the background posted by
	 * updateForegroundState.
	 */
	public Handler handler = new ApplicationHandler(this);
    public ConnectionMonitor connectionMonitor;

    public boolean isInitialized;
    public boolean isWelcomeDialogNeeded = false;
    public boolean isStopped;
	public boolean isReconnectPending;
	public boolean isReconnect;
	public boolean isReconnectPaused;
	public UserPropertyTracker userProfile;
	public IconProvider dataManager;
    public String pendingPushName;
	public String pendingUrl;
	public boolean isFirstRun;

	/**
	 * -1 means "not loaded yet"; the value is read from resources on first use.
	 */
	private int cachedGameModuleId = -1;
	/**
	 * Loaded on first use; every caller receives the same cached array.
	 */
	private int[] cachedGameKindIds = null;
	public Boolean cachedFlag;
	public TutorialPrefs lifecycleHelper = new TutorialPrefs(this);
	public PaymentHelper paymentHelper;
	public GoogleSignInHelper googleSignInHelper;
	public boolean loggedIn;
	/** The logged-in user's session; a logout clears it (AppUtils.logout, DispatchRunnable3 kind 20). */
	public Object session;
	/** After the profile loads, the device's locale and time zone are sent to the server (UserSessionHandler). */
	public boolean settingsSyncEnabled = true;
	/** Premium account text the ads service pushes (AdsService; the flag itself is a preference). */
	public String premiumDetails;
	/** The user's place the ads service pushes (AdsService). */
	public String userPlace;
	public boolean sessionRestored;
	/** Set when the last login created the account. */
	public boolean accountCreated;
	public boolean fortuneWheelShown;
	/** The fortune wheel is offered only below this cash balance. */
	public long minChipsToShowFortuneWheel;
	/** Seconds the results screen keeps its continue button disabled while ads are on. */
	public int resultsTimeoutSec;
	private ExecutorService backgroundExecutor;
	private HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();

	//**************************************** App init ****************************************
	/**
	 * Initialize all application specific components like caches and library specific settings.
	 * Executed only once
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Log.d(TAG, "onCreate()");
    	Log.i(TAG, "Device configuration: " + getResources().getConfiguration());
    	Log.i(TAG, "Device display metrics: " + getResources().getDisplayMetrics());
    	Log.i(TAG, "Device Resources configuration: " + AppUtils.getResolutionConfig(this));

		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		googleSignInHelper = new GoogleSignInHelper();
		googleSignInHelper.app = this;

		// IntentFactory takes its package name from this static field, so it is set before the
		// remaining startup steps.
		IntentFactory.packageName = getPackageName();

		ServerConfigUpdater.updateServerConfiguration(this);

		// The previous default handler is passed in so the new one can chain to it; this also
		// creates the app tracker during startup.
		Thread.setDefaultUncaughtExceptionHandler(new AppCrashHandler(this,
				getTracker(TrackerType.APP_TRACKER),
				Thread.getDefaultUncaughtExceptionHandler(), this));
		((ExceptionHandlerBase)Thread.getDefaultUncaughtExceptionHandler()).stackTraceLogger = new StackTraceLogger(getApplicationContext());

		StoreNames.loadStoreName(this);
		// Purchases go through Google Play billing while an activity is bound to the app service.
		paymentHelper = new PaymentHelper(this, new PlayBillingPayment(this));

		DialogQueue dialogQueue = DialogQueue.getInstance(this);
		CpaVideoNetwork network = new SupersonicCpaNetwork();
		// register the network only once
		if (!dialogQueue.sources.contains(network)) {
			// init runs only when the network is actually added to the queue.
			dialogQueue.sources.add(network);
			network.setup(dialogQueue, dialogQueue.app);
		}
	}

    /*
     * @see android.content.SharedPreferences.OnSharedPreferenceChangeListener#onSharedPreferenceChanged(android.content.SharedPreferences, java.lang.String)
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
            String key) {
    }

    /** The user's chips balance (the properties the money service reports). */
    public final UserPropertyTracker getChipsBalance() {
        return getUserProfile();
    }

    public final UserPropertyTracker getUserProfile() {
		// Fallback creation with a warning.
		if (userProfile == null) {
			userProfile = new UserPropertyTracker(preferences);
			Log.w(TAG, "WARN! userProfile was null, must be created from initApp()");
		}

		return userProfile;
    }

	public final int getGameModuleId() {
        if (cachedGameModuleId < 0) {
            cachedGameModuleId = getResources().getInteger(
                    R.integer.game_module_id);
        }
        return cachedGameModuleId;
    }

	/**
	 * Runs the task on the application's one background thread, in posting order.
	 */
	public final void runInBackground(Runnable task) {
		synchronized (this) {
			if (backgroundExecutor == null) {
				backgroundExecutor = Executors.newSingleThreadExecutor();
			}
		}
		backgroundExecutor.execute(task);
	}

	public final void setAccountCreated(boolean created) {
		accountCreated = created;
	}

	public final BaseApplication.AuthStrategy getAuthStrategy() {
		return IConnectionConfiguration.load(this).authStrategy;
	}

	/**
	 * Theme applied by the login screen before its views are built; 0 keeps the declared theme.
	 */
	public int getThemeId() {
		return 0;
	}

	/**
	 * Whether the one-time tutorial hints are shown; each hint is still shown once only.
	 */
	public boolean isTutorialEnabled() {
		return true;
	}

    public final int[] getGameKindIds() {
		if ((cachedGameKindIds == null)) {
		    cachedGameKindIds = getResources().getIntArray(R.array.game_kinds_ids);
		}
        return cachedGameKindIds;
    }

    public final boolean isAppInForeground() {
        return preferences.getBoolean(KEY_IS_APP_IN_FOREGROUND, false);
    }

	/**
	 * Moves the application to the foreground at once, or schedules the move to the background
	 * with a delay of 100 ms so that a following activity start can cancel it.
	 * @param active true if the application goes to the foreground
	 */
    public final void updateForegroundState(boolean active) {
		// Example: an activity pauses (false) at 0 ms and schedules message 1 for 100 ms; the next
		// activity resumes (true) at 30 ms and removes it, so the state never flips to background.
		// A second false while one is pending adds nothing, so the delay counts from the first.
		if (handler != null) {
			if (active) {
				handler.removeMessages(1);
				setAppInForeground(true);
			} else if (!handler.hasMessages(1)) {
				handler.sendEmptyMessageDelayed(1, 100);
			}
		}
    }

	/** Mark application as active in foreground or as non active */
    public final void setAppInForeground(boolean appInForeground) {
        // Writes only on an actual change; commit is synchronous.
        if (isAppInForeground() != appInForeground) {
            Log.d(TAG, "Application now in " +
                    (appInForeground ? "foreground" : "background"));

            preferences.edit().putBoolean(KEY_IS_APP_IN_FOREGROUND,
                    appInForeground).commit();
            // A reconnect screen deferred while in the background is shown once the app returns to
            // the foreground.
            if (appInForeground && isReconnectPending) {
				isReconnectPending = false;
				updateReconnectActivityVisibility();
			}
        }
    }

    public final void updateReconnectActivityVisibility() {
    	Log.d(TAG, "updateReconnectActivityVisibility() isReconnect=" + isReconnect + " isReconnectPaused=" + isReconnectPaused);
        Intent intent = IntentFactory.createIntent("ACTION_RECONNECT");
        // NEW_TASK is required to start an activity from the application context; REORDER_TO_FRONT
        // brings an existing instance forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isReconnect", isReconnect);
        intent.putExtra("isReconnectPaused", isReconnectPaused);
        startActivity(intent);
    }

    /** After a logout: the login screen starts over instead of skipping to the lobby. */
    public final void onLogout() {
        loggedIn = false;
        // the next login goes by the chosen strategy, not the logged-out session's token
        getUserProfile().setSessionToken(null);
    }

    public final void resetState() {
	    preferences.unregisterOnSharedPreferenceChangeListener(this);

		isStopped = true;
		cachedFlag = null;

	    isWelcomeDialogNeeded = false;
	}

	/**
	 * Counts one more show attempt of a motivation dialog; true on every rate-th attempt until the
	 * dialog is marked consumed.
	 */
	public final boolean shouldShowDialog(int rate, String consumedKey, String attemptKey) {
		if (preferences.getBoolean(consumedKey, false)) {
			return false;
		}
		int attempt = preferences.getInt(attemptKey, 0) + 1;
		preferences.edit().putInt(attemptKey, attempt).apply();
		return rate > 0 && attempt % rate == 0;
	}

	/**
	 * Save flag "isNeedShowWelcomeDialog" to the Preferences. If this value setted to true
	 * (i.e. Welcome Dialog should be shown), remember it in memory as well.
	 * @param needShowWelcomeDialog is Welcome Dialog need be shown
	 */
	public final void setNeedShowWelcomeDialog(boolean needShowWelcomeDialog) {
		preferences.edit().putBoolean(KEY_NEED_SHOW_WELCOME_DIALOG, needShowWelcomeDialog).commit();
		// Only true is mirrored into memory; passing false leaves the in-memory flag as it was,
		// and resetState clears it.
		if (needShowWelcomeDialog) {
			isWelcomeDialogNeeded = true;
		}
	}

	public final boolean isSoundEnabled() {
		return preferences.getBoolean(KEY_SETTINGS_SOUND_ENABLED, true);
	}

	public final boolean isDealerChatEnabled() {
	    return preferences.getBoolean(KEY_SETTINGS_DEALER_CHAT_ENABLED, false);
	}

	public final boolean isAutoSwitchTablesEnabled() {
		return preferences.getBoolean(KEY_AUTO_SWITCH_TABLES_ENABLED_ABSTRACT, true);
	}

	public final void setAutoSwitchTablesEnabled(boolean switchTo) {
		preferences.edit().putBoolean(KEY_AUTO_SWITCH_TABLES_ENABLED_ABSTRACT, switchTo).commit();
	}

    public final boolean isShowPlayersMessages() {
        return preferences.getBoolean(KEY_SETTINGS_SHOW_PLAYERS_MESSAGES, true);
    }

    public final boolean isVibrateOnMove() {
        return preferences.getBoolean(KEY_SETTINGS_VIBRATE_ON_MOVE, true);
	}

	public final boolean isVibrateOnIncomingMessage() {
	    return preferences.getBoolean(KEY_SETTINGS_VIBRATE_ON_INCOMING_MESSAGE, true);
	}

	public ScreenOrientation getTableOrientationMode() {
        // Defaults to AUTO when unset; valueOf throws IllegalArgumentException if the stored
        // string is not a constant name.
        return ScreenOrientation.valueOf(preferences.getString(KEY_SETTINGS_TABLE_ORIENTATION_MODE,
                ScreenOrientation.AUTO.name()));
    }

	/**
	 * Hook for subclasses to substitute an activity or fragment class; the base returns its
	 * argument unchanged.
	 */
	public Class<?> resolveActivityClass(Class<?> activityClass) {
		return activityClass;
	}

	public boolean isFeatureSupported() {
		return true;
	}

	/**
	 * 0 means no custom sound; GcmIntentService then uses the default notification sound.
	 */
	public int getNotificationSoundRes() {
		return 0;
	}

	//**************************************** End of App init ****************************************

	//**************************************** Lifecycle ****************************************
	public final void setCachedFlag(boolean v) {
		cachedFlag = v;
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		Log.d(TAG, "onTrimMemory() level=" + level);
		if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
		    Log.d(TAG, "freeing cachedWindowBgDrawable");
		}
	}

	//**************************************** End of Lifecycle ****************************************

	//**************************************** Statistic ****************************************
	public static boolean isTestMode() {
		return false;
	}

	/**
	 * Send to tracker server event
	 * @param category Event category (UX, Game/clientId, ...)
	 * @param action Event description information (button_clicked, joinTable, ...)
	 * @param label Event tag for action grouping
	 * @param value Counter
	 */
	public final void trackEvent(String category, String action, String label, Long value) {
		TrackerHitBuilder builder = new TrackerHitBuilder(category, action);
		// "&el" carries the label; "&ev" is set only when value is non-null.
		builder.set("&el", label);
		if (value != null) {
			builder.set("&ev", Long.toString(value));
		}
		getTracker(TrackerType.APP_TRACKER).send(builder.build());
	}

	/**
	 * The button click message, which includes the name of the screen on which the button is
	 * @param value name of the screen on which the button is
	 */
	public final void trackScreen(String screenName) {
		getTracker(TrackerType.APP_TRACKER).send(new ScreenHitBuilder().set("&cd", screenName).build());
	}

	public final void trackButtonClick(String value) {
		trackEvent("UX", "button_click", value, null);
	}
	//**************************************** End of Statistic ****************************************

	@Override
	public void onTerminate() {
		Log.d(TAG, "onTerminate()");
		super.onTerminate();
	}

	@Override
	public void onLowMemory() {
    	Log.d(TAG, "onLowMemory()");
        super.onLowMemory();
	}

	public boolean isWelcomeDialogNeededFlag() {
		return isWelcomeDialogNeeded;

	}

	/**
	 * Getting the number of runs of the app.
	 * @return number of runs of the app
	 */
	public final int getLaunchCounter() {
		return preferences.getInt(KEY_SETTINGS_APP_LAUNCH_COUNTER, 0);
	}

	/**
	 * Check is need to show Prompt again
	 * @param namePreferencesBAsked flag name which, once set, disables the prompt
	 * @param namePreferencesIWhenAsked offer name which correspond a last launch counter when asked
	 * @param promptShowInterval show interval, every few launches alert should be shown
	 * @return Return true, if show interval is over. False if show interval is not over.
	 */
	public final boolean showPromptWithPeriod(String namePreferencesBAsked,
			String namePreferencesIWhenAsked, int promptShowInterval) {
		// Once the "asked" flag is true, the prompt is never shown again.
		boolean shouldAskAgain = !preferences.getBoolean(namePreferencesBAsked, false);
		if(!shouldAskAgain) {
			return false;
		}

		int appLaunchCounter = getLaunchCounter();
		int selfLRateWhenAsked = preferences.getInt(namePreferencesIWhenAsked,
				-2);

		// -2 marks "never recorded". The first call stores counter - 1, which is -1 at counter 0
		// and so is not mistaken for the marker.
		if ((selfLRateWhenAsked == -2)) {
			selfLRateWhenAsked = appLaunchCounter - 1;
			preferences.edit().putInt(namePreferencesIWhenAsked,
					selfLRateWhenAsked).commit();
		}

		// Example with interval 3: first call at launch 5 stores 4, so the difference is 1 and the
		// result is false; launch 7 gives 3 and true, launch 10 gives 6 and true. An interval of 0
		// throws ArithmeticException.
		int i = appLaunchCounter - selfLRateWhenAsked;
		shouldAskAgain = (i % promptShowInterval) == 0;

		return shouldAskAgain;
	}

	/**
	 * Set the preferences flag values of not asking for application rating on true and return comment
	 * operation result for verification
	 * @return Return True if the preferences of were successfully saved, false in any other case
	 */
	public final boolean markAppRated() {
		// commit returns false if the write to storage failed.
		return preferences.edit().putBoolean(KEY_SETTINGS_IS_APP_RATED, true).commit();
	}

	//**************************************** Analytics (Statistic)****************************************
    /**
     * Return the instance of Analytics tracker
     * @return Analytics tracker
     */
    public final synchronized Tracker getTracker(TrackerType trackerId) {
        // Synchronized so two threads asking for the same type never create two trackers. Any type
        // other than APP and GLOBAL gets the ecommerce tracker.
        if (!trackers.containsKey(trackerId)) {
			ServiceConnectionManager serviceConnectionManager = ServiceConnectionManager.getInstance(this);
			Tracker tracker;
			if (trackerId == TrackerType.APP_TRACKER)
				tracker = serviceConnectionManager.newTrackerFromResource(R.xml.app_tracker);
			else if (trackerId == TrackerType.GLOBAL_TRACKER)
				tracker = serviceConnectionManager.newTrackerForId("UA-00000000-0");
			else
				tracker = serviceConnectionManager.newTrackerFromResource(R.xml.ecommerce_tracker);

            trackers.put(trackerId, tracker);
			tracker.enabled = true;
        }
        return trackers.get(trackerId);
    }

	public final String getPaymentSystemName() {
		// Returns null when no payment system has been stored.
		return preferences.getString(KEY_PAYMENT_SYSTEM_NAME, null);
	}
}
