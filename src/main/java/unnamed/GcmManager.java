/*
 * Keeps push-notification registration as static state and drives GcmRegisterTask. setEnabled
 * records the wanted state in lastState and starts a task unless one is running. The task's result
 * comes back through setStateInternal, which starts another task when the result matches neither
 * the wanted nor the current state. The class also caches the GCM client and sender id, stores the
 * registration id with the app version it belongs to, and hands out increasing push ids, all in
 * the gcm_shared_prefs preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.renlano.client.android.app.R;

public class GcmManager {
	public static final String TAG = GcmManager.class.getSimpleName();
	/**
	 * state is the last result accepted from a task, lastState is the state asked for, and
	 * registering is true while a task runs.
	 */
	static RegistrationState state = RegistrationState.NOT_INITIALIZED;
	static boolean registering = false;
	static RegistrationState lastState = RegistrationState.NOT_INITIALIZED;

	private static GcmClient gcmInstance;
	private static String senderId;

	private GcmManager() {
	}

	/**
	 * Only a change of the wanted state acts, so repeated calls with the same flag start at most
	 * one task. While a task is running the new wish is only recorded, and setStateInternal picks
	 * it up later.
	 */
	public static void setEnabled(Context context, UserProfileService2 listener, boolean enabled) {
		RegistrationState newState = enabled ? RegistrationState.ENABLED : RegistrationState.DISABLED;
		if (lastState != newState) {
			lastState = newState;
			if (!registering) {
				startRegistration(context, listener, lastState == RegistrationState.ENABLED);
			}
		}
	}

	/**
	 * Called when a task finishes. For example, with ENABLED wanted, a task returning DISABLED
	 * while state is NOT_INITIALIZED starts a new task towards ENABLED and leaves state unchanged.
	 * A result equal to either lastState or state is simply stored.
	 */
	static void setStateInternal(RegistrationState newState, Context context, UserProfileService2 listener) {
		if (newState != lastState && state != newState) {
			startRegistration(context, listener, lastState == RegistrationState.ENABLED);
		} else {
			state = newState;
		}
	}

	/**
	 * Created on first use and reused afterwards.
	 */
	static GcmClient getGcmInstance(Context context) {
		if (gcmInstance == null)
			gcmInstance = GcmClient.a(context);
		return gcmInstance;
	}

	static String getSenderId(Context context) {
		// The resource string is passed through AppUtils.mapChars and the result is cached after
		// the first call.
		if (senderId == null)
			senderId = AppUtils.mapChars(context.getString(R.string.gcm_sender_id));
		return senderId;
	}

	/**
	 * True only when GooglePlayServicesUtil.a returns 0. Any other code gives false, and
	 * GooglePlayServicesUtil.c picks which of the two messages is logged.
	 */
	public static boolean checkPlayServices(Context context) {
		int resultCode = GooglePlayServicesUtil.a(context);
		boolean result = true;
		if (resultCode != 0) {
			if (GooglePlayServicesUtil.c(resultCode)) {
				Log.i(TAG, "Google Play Services is missing on this device.");
			} else {
				Log.i(TAG, "Google Play Services is not supported on this device.");
			}
			result = false;
		}
		return result;
	}

	/**
	 * Saves the current version code with the id so getStoredRegistrationId can discard the id
	 * after an app update.
	 */
	static void storeRegistrationId(Context context, String regId) {
		final SharedPreferences prefs = context.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
		int appVersion = AppUtils.getAppVersionCode(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("registration_id", regId);
		editor.putInt("appVersion", appVersion);
		editor.commit();
	}

	static String getStoredRegistrationId(Context context) {
		String result = null;
		final SharedPreferences prefs = context.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
		// An empty string stands for both "nothing stored" and "stored under another app version".
		result = prefs.getString("registration_id", "");
		if (result.isEmpty()) {
			Log.i(TAG, "Registration not found.");
			result = "";
		} else {
			// Check if app was updated; if so, it must clear the registration ID
			// since the existing regID is not guaranteed to work with the new
			// app version.
			int registeredVersion = prefs.getInt("appVersion", Integer.MIN_VALUE);
			int currentVersion = AppUtils.getAppVersionCode(context);
			if (registeredVersion != currentVersion) {
				Log.i(TAG, "App version changed.");
				result = "";
			}
		}
		return result;
	}

	/**
	 * registering is set before the task starts; GcmRegisterTask.onPostExecute clears it.
	 */
	private static void startRegistration(Context context, UserProfileService2 listener, boolean enabled) {
		registering = true;
		new GcmRegisterTask(context, enabled, listener).execute(new Void[] {null, null, null});
	}

	/**
	 * Returns the stored counter and saves it plus one, so ids run 0, 1, 2 and onward across app
	 * restarts.
	 */
	public static long nextPushId(Context context) {
		long result = 0;
		final SharedPreferences prefs = context.getSharedPreferences("gcm_shared_prefs", Context.MODE_PRIVATE);
		result = prefs.getLong("push_id", 0);
		prefs.edit().putLong("push_id", result + 1).commit();
		return result;
	}
}
