/*
 * Tracks a room's effective online state as the AND of the inherited active flag, userJoined and
 * roomReady. setActive and setUserJoined feed changes into checkRoomOnline, which recomputes that
 * value and, only when it differs from the stored one, stores it and notifies every registered
 * listener through setRoomOnline.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.HashMap;

public class AbstractRoomImpl extends MessageList {

	public static final String TAG = AbstractRoomImpl.class.getSimpleName();

	HashMap<String, MucUserItem> occupants = new HashMap<String, MucUserItem>();

	/** Whether the user has joined this room */
	boolean userJoined = false;

	/** Aggregated online state of the room */
	private boolean online = false;

	boolean roomReady = false;

	public AbstractRoomImpl(String name) {
		super(name);
	}

	@Override
	public final boolean isRoom() {
		return true;
	}

	/** Checks online state of room and sends it to client if it changes */
	final boolean checkRoomOnline() {
		Log.d(TAG, ">>>Room.checkRoomOnLine() isOfflineRoom()=" + false);
		Log.d(TAG, ">>>Room.checkRoomOnLine() isOnLine()=" + active);
		Log.d(TAG, ">>>Room.checkRoomOnLine() isUserJoined()=" + userJoined);

		// Example: active true, joined true, ready false gives false; if online is already false,
		// nothing is stored or sent and the method returns false.
		boolean isRoomOnLineNewValue = (active
				&& userJoined
				&& roomReady);
		boolean isNewValue = (isRoomOnLineNewValue != online);
		Log.d(TAG, ">>>Room.checkRoomOnLine() isRoomOnLineNewValue=" + isRoomOnLineNewValue);
		Log.d(TAG, ">>>Room.checkRoomOnLine() isNewValue=" + isNewValue);
		if (isNewValue) {
			setRoomOnline(isRoomOnLineNewValue);
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void setActive(boolean active) {
		super.setActive(active);
		checkRoomOnline();
	}

	/**
	 * Reports the derived online state, not the raw active flag, so callers see false until all
	 * three conditions hold.
	 */
	@Override
	protected final boolean isActive() {
		return online;
	}

	final void setUserJoined(boolean value) {
		boolean changed = (userJoined != value);
		userJoined = value;
		if (changed) {
			checkRoomOnline();
		}
	}

	/** Sets real online state of room and sends it to listeners */
	private void setRoomOnline(boolean value) {
		boolean isNewValue = (online != value);
		online = value;
		Log.d(TAG, ">>>Room.setRoomOnline() value=" + value);
		Log.d(TAG, ">>>Room.setRoomOnline() isNewValue=" + isNewValue);
		if (isNewValue) {
			for (ChatEventsListener wrapper : listeners) {
				try {
					// A RemoteException from one listener is ignored so the remaining listeners
					// are still notified.
					wrapper.onConnectionChanged(value);
				} catch (RemoteException e) {
				}
			}
		}
	}
}
