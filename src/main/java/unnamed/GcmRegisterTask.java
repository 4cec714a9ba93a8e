/*
 * Performs one registration or unregistration in the background for GcmManager. When it finishes,
 * it clears the registering flag and reports the resulting RegistrationState through
 * GcmManager.setStateInternal. After a successful call, the token, or null when unregistering, is
 * offered to the listener and stored only if the listener accepts it. An IOException leaves the
 * state as GcmManager.state was.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import java.io.IOException;

final class GcmRegisterTask extends BackgroundTask {
	private Context context;
	private boolean enable;
	private UserProfileService2 listener;

	GcmRegisterTask(Context context, boolean enable, UserProfileService2 listener) {
		this.context = context;
		this.enable = enable;
		this.listener = listener;
	}
	
	@Override
	protected final Object doInBackground(Object[] params) {
		return registerInBackground();
	}
	
	@Override
	protected final void onPostExecute(Object result) {
		RegistrationState newState = (RegistrationState) result;
		GcmManager.registering = false;
		GcmManager.setStateInternal(newState, context, listener);
	}

	/**
	 * Registers or unregisters the device with GCM and returns the resulting state.
	 */
	private RegistrationState registerInBackground() {
		// Starts from the current state so that a call failing with IOException reports no change.
		RegistrationState gcmState = GcmManager.state;
		String msg = "";
		if (GcmManager.checkPlayServices(context)) {
			GcmManager.getGcmInstance(context);
			GcmClient instance = GcmManager.getGcmInstance(context);
			String regid = GcmManager.getStoredRegistrationId(context);

			if (enable) {
				try {
					// Enabling always asks for a new id with the sender id, even when a stored id
					// exists.
					regid = instance.a(GcmManager.getSenderId(context));
					msg = "Device registered";
					// The boolean result is not checked: the state becomes ENABLED even when the
					// listener refuses the token.
					sendRegistrationToServer(regid);
					gcmState = RegistrationState.ENABLED;
				} catch (IOException ex) {
					msg = "Error :" + ex.getMessage();
				}
			} else {
				// With no valid stored id there is nothing to unregister, so the state becomes
				// DISABLED without a call.
				if (!StringUtils.isEmpty(regid)) {
					try {
						instance.a();
						msg = "Device unregistered";
						sendRegistrationToServer(null);
						gcmState = RegistrationState.DISABLED;
					} catch (IOException ex) {
						msg = "Error :" + ex.getMessage();
					}
				} else {
					gcmState = RegistrationState.DISABLED;
				}
			}
		} else {
			msg = "No valid Google Play Services APK found.";
			gcmState = RegistrationState.DISABLED;
			// Also overwrites the wanted state, so setStateInternal finds the DISABLED result
			// equal to lastState and does not start another task.
			GcmManager.lastState = gcmState;
		}

		Log.i(GcmManager.TAG, msg);

		return gcmState;
	}

	/**
	 * Passes the registration ID to the listener and stores it when it is accepted.
	 */
	private boolean sendRegistrationToServer(String regid) {
		try {
			// A false answer or a RemoteException leaves the stored id unchanged and gives false.
			if (listener.sendPushNotificationToken(regid)) {
				GcmManager.storeRegistrationId(context, regid);
				return true;
			}
		} catch (RemoteException e) {
		}
		return false;
	}
}
