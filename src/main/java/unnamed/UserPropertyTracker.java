package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds the current user's properties and passes each change to the registered listeners.
 */
public class UserPropertyTracker {
	private static String TAG = UserPropertyTracker.class.getSimpleName();

	private List<UserPropertyListener> listeners = new ArrayList<UserPropertyListener>();
	private SharedPreferences preferences;
	private String locale;

	public String userName = "";
	public long userId = -1;
	public long balance;
	public long totalChips;
	public long blockedChips;
	public VipStatusInfo userSource;
	public boolean hideCashInJmTop;

	public UserPropertyTracker(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public final String getLocale() {
		// Read from preferences once, falling back to the device language, then cached; later
		// preference changes are not picked up.
		if (locale == null) {
			locale = preferences.getString("locale", Locale.getDefault().getLanguage());
		}
		return locale;
	}

	public final void notifyUserProperty(String property, Object value) {
		synchronized (listeners) {
			for (UserPropertyListener listener : listeners) {
				// An exception from one listener is logged and does not stop delivery to the
				// others.
				try {
					listener.onUserPropertyChanged(property, value);
				} catch (Exception e) {
					Log.e(TAG, "dispatch onUserPropertyChanged(" + property + "," + value + ") to " + listener, e);
				}
			}
		}
	}

	public final void addListener(UserPropertyListener listener) {
		synchronized (listeners) {
			Log.d(TAG, "add user properties listener: " + listener);
			// Null and duplicate listeners are ignored, so a listener gets one call per change.
			if (listener != null && !listeners.contains(listener)) {
				listeners.add(listener);
			}
		}
	}

	public final void removeListener(UserPropertyListener listener) {
		synchronized (listeners) {
			Log.d(TAG, "remove user properties listener: " + listener);
			listeners.remove(listener);
		}
	}

	public final void setTotalChips(long totalChips) {
		this.totalChips = totalChips;
		notifyUserProperty("totalchips", totalChips);
	}

	public final void setBlockedChips(long blockedChips) {
		this.blockedChips = blockedChips;
		notifyUserProperty("blockedchips", blockedChips);
	}

	public final void setUserId(long userId) {
		this.userId = userId;
		notifyUserProperty("userid", userId);
	}

	public final void setHideCashInJmTop(boolean hideCashInJmTop) {
		// Notifies only on a real change, unlike the other setters, which notify every time.
		if (this.hideCashInJmTop != hideCashInJmTop) {
			this.hideCashInJmTop = hideCashInJmTop;
			notifyUserProperty("hideCashInJmTop", hideCashInJmTop);
		}
	}
}
