/*
 * Validates AppLovin settings and reads back the sdk key, through one shared instance from
 * getInstance. The only string key, sdkKey, must pass validateStringValue, and maxVideosPerSession
 * is the only int key, checked by validateMaxVideosPerSession. Missing keys, wrong types and any
 * other throwable become a config error on the ValidationResult and are never rethrown.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppLovinConfig extends AdNetworkConfig {
	// singleton instance
	private static AppLovinConfig instance = null;

	// applovin network settings
	private static String sdkKeyName = "sdkKey";

	// C'TOR
	private AppLovinConfig() {}

	public static synchronized AppLovinConfig getInstance() {
		if(instance == null) {
			instance = new AppLovinConfig();
		}
		return instance;
	}

	public final String getSdkKey() {
		return ConnectionUtils.getConfigValue(context, sdkKeyName);
	}

	@Override
	protected final String getNetworkName() {
		return "AppLovin";
	}

	@Override
	protected final ArrayList<String> getStringKeys() {
		ArrayList<String> l = new ArrayList<String>();
		l.add(sdkKeyName);
		return l;
	}

	@Override
	protected final ArrayList<String> getIntKeys() {
		ArrayList<String> l = new ArrayList<String>();
		l.add("maxVideosPerSession");
		return l;
	}

	@Override
	protected final void parseOption(JSONObject config, String key, ValidationResult res) {
		try {
			// A missing key raises JSONException and a non-string value raises ClassCastException;
			// both are caught below.
			String value = (String)config.get(key);
			if(sdkKeyName.equals(key)) {
				validateStringValue(sdkKeyName, value, res);
			}
		} catch(JSONException e) {
			res.setError(ConnectionUtils.buildConfigError(key, "AppLovin", null));
			e.printStackTrace();
		} catch(Throwable e) {
			res.setError(ConnectionUtils.buildConfigError(key, "AppLovin", null));
		}
	}

	@Override
	protected final void onNoSettings(JSONObject config, ValidationResult res) {}

	@Override
	protected final void parseIntOption(JSONObject config, String key, ValidationResult res) {
		try {
			if("maxVideosPerSession".equals(key)) {
				validateMaxVideosPerSession(config.getInt(key), res);
			}
		} catch(JSONException e) {
			e.printStackTrace();
			res.setError(ConnectionUtils.buildConfigError(key, "AppLovin", null));
		} catch(Throwable e) {
			res.setError(ConnectionUtils.buildConfigError(key, "AppLovin", null));
		}
	}
}
