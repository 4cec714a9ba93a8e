/*
 * Validates and reads AdColony settings through one shared object obtained from getInstance. The
 * string keys clientOptions, appID and zoneId go through parseOption, and the int key list goes
 * through parseIntOption. Any failure is recorded on the passed ValidationResult instead of being
 * thrown. The getters read stored values back through ConnectionUtils using the inherited context,
 * including deviceId and customId.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class AdColonyConfig extends AdNetworkConfig {
	// singleton instance
	private static AdColonyConfig instance = null;

	// c'tor
	private AdColonyConfig() {
		AdColonyConfig.class.getName();
	}

	/**
	 * Lazily creates the instance on first call; synchronized so two threads calling at once
	 * cannot each build one.
	 */
	public static synchronized AdColonyConfig getInstance() {
		if (instance == null) {
			instance = new AdColonyConfig();
		}
		return instance;
	}

	public final String getClientOptions() {
		return ConnectionUtils.getConfigValue(context, "clientOptions");
	}

	public final String getAppId() {
		return ConnectionUtils.getConfigValue(context, "appID");
	}

	public final String getDeviceId() {
		return ConnectionUtils.getConfigValue(context, "deviceId");
	}

	public final String getCustomId() {
		return ConnectionUtils.getConfigValue(context, "customId");
	}

	public final String getZoneId() {
		return ConnectionUtils.getConfigValue(context, "zoneId");
	}

	@Override
	protected final void parseOption(JSONObject config, String key, ValidationResult res) {
		// config.get throws JSONException when the key is absent, and the String cast throws
		// ClassCastException for a non-string value; both are caught below and end as a config
		// error for that key.
		try {
			String value = (String)config.get(key);
			if("clientOptions".equals(key)) {
				validateStringValue("clientOptions", value, res);
			} else if("appID".equals(key)) {
				validateStringValue("appID", value, res);
			}  else if("zoneId".equals(key)) {
				// zoneId gets its own check: null or an empty string sets an error with a specific
				// message, and any other string passes.
				if(value == null || value.equals("")) {
					res.setError(ConnectionUtils.buildConfigError("zoneId", "AdColony", "zoneId value is empty, please enter correct one."));
				}
			}
		} catch (JSONException e) {
			res.setError(ConnectionUtils.buildConfigError(key, "AdColony", null));
			e.printStackTrace();
		} catch (Throwable e) {
			res.setError(ConnectionUtils.buildConfigError(key, "AdColony", null));
		}
	}

	@Override
	protected final void onNoSettings(JSONObject config, ValidationResult res) {
	}

	@Override
	protected final String getNetworkName() {
		return "AdColony";
	}

	@Override
	protected final void parseIntOption(JSONObject config, String key, ValidationResult res) {
		try {
			// Only maxVideosPerSession is checked; deviceId and customId from getIntKeys reach
			// this method but are never read or validated.
			if("maxVideosPerSession".equals(key)) {
				validateMaxVideosPerSession(config.getInt(key), res);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			res.setError(ConnectionUtils.buildConfigError(key, "AdColony", null));
		} catch (Throwable e) {
			res.setError(ConnectionUtils.buildConfigError(key, "AdColony", null));
		}
	}

	@Override
	protected final ArrayList<String> getStringKeys() {
		ArrayList<String> l = new ArrayList<String>();
		l.add("clientOptions");
		l.add("appID");
		l.add("zoneId");
		return l;
	}

	@Override
	protected final ArrayList<String> getIntKeys() {
		ArrayList<String> l = new ArrayList<String>();
		l.add("maxVideosPerSession");
		l.add("deviceId");
		l.add("customId");
		return l;
	}

}
