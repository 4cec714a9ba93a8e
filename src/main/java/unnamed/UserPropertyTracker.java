package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/**
 * Holds the current user's properties and passes each change to the registered listeners.
 */
public class UserPropertyTracker {
	private static String TAG = UserPropertyTracker.class.getSimpleName();

	private List<UserPropertyListener> listeners = new ArrayList<UserPropertyListener>();
	private SharedPreferences preferences;
	public String locale;

	public String userName = "";
	public long userId = -1;
	// Balances stay -1 until the money service reports them; a negative balance is not shown.
	public long balance = -1;
	public long totalChips = -1;
	public long blockedChips;
	// The chips balance's account id and currency (a goods purchase names them); the money service reports no id.
	public long balanceId;
	public String currency = "chips";
	public VipStatusInfo vipStatus;
	public boolean hideCashInJmTop;
	public Uri photoUri;
	public boolean noAds;
	// The server latency in ms (JagServiceBase.getServerLatency); nothing measures it yet.
	public long serverLatency;
	// The session token of the last successful login (AuthManager), tried first by the next one.
	// It, the nick and the user id are kept in the preferences, so the next start finds them.
	public byte[] sessionToken;
	// While auto-refresh is off, changes are held (last value per property) and delivered when it
	// is switched back on.
	private boolean autoRefresh = true;
	private final Map<String, Object> heldChanges = new LinkedHashMap<String, Object>();

	public UserPropertyTracker(SharedPreferences preferences) {
		this.preferences = preferences;
		String token = preferences.getString("sessionToken", null);
		sessionToken = token != null ? Base64.decode(token, Base64.NO_WRAP) : null;
		userName = preferences.getString("nick", "");
		userId = preferences.getLong("userid", -1);
	}

	public final void setSessionToken(byte[] token) {
		sessionToken = token;
		preferences.edit().putString("sessionToken", token != null ? Base64.encodeToString(token, Base64.NO_WRAP) : null).apply();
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
			if (!autoRefresh) {
				heldChanges.put(property, value);
				return;
			}
			for (UserPropertyListener listener : new ArrayList<UserPropertyListener>(listeners)) {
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
		preferences.edit().putLong("userid", userId).apply();
		notifyUserProperty("userid", userId);
	}

	public final void setHideCashInJmTop(boolean hideCashInJmTop) {
		// Notifies only on a real change, unlike the other setters, which notify every time.
		if (this.hideCashInJmTop != hideCashInJmTop) {
			this.hideCashInJmTop = hideCashInJmTop;
			notifyUserProperty("hideCashInJmTop", hideCashInJmTop);
		}
	}

	public final void setNick(String nick) {
		this.userName = nick;
		preferences.edit().putString("nick", nick).apply();
		notifyUserProperty("nick", nick);
	}

	public final void setAutoRefresh(boolean autoRefresh) {
		Map<String, Object> held;
		synchronized (listeners) {
			this.autoRefresh = autoRefresh;
			if (!autoRefresh || heldChanges.isEmpty()) {
				return;
			}
			held = new LinkedHashMap<String, Object>(heldChanges);
			heldChanges.clear();
		}
		for (Map.Entry<String, Object> e : held.entrySet()) {
			notifyUserProperty(e.getKey(), e.getValue());
		}
	}
}
