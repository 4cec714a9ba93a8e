/*
 * Validates Chartboost settings for one shared instance from getInstance. appID and appSignature
 * are each checked with validateStringValue, and maxVideosPerSession with
 * validateMaxVideosPerSession. A missing key, a value of the wrong type or any other throwable
 * becomes a config error for that key on the ValidationResult, and onNoSettings adds nothing.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartboostConfig extends AdNetworkConfig {
	// singleton instance
	private static ChartboostConfig instance = null;

	// c'tor
	private ChartboostConfig() {
		ChartboostConfig.class.getName();
	}

	/**
	 * Lazily created on first call; synchronized so two threads cannot each create an instance.
	 */
	public static synchronized ChartboostConfig getInstance() {
		if (instance == null) {
			instance = new ChartboostConfig();
		}
		return instance;
	}

	@Override
	protected final String getNetworkName() {
		return "Chartboost";
	}

	@Override
	protected final ArrayList<String> getStringKeys() {
		ArrayList<String> l = new ArrayList<String>();
		l.add("appID");
		l.add("appSignature");
		return l;
	}

	@Override
	protected final ArrayList<String> getIntKeys() {
		ArrayList<String> l = new ArrayList<String>();
		l.add("maxVideosPerSession");
		return l;
	}

	@Override
	protected final void parseIntOption(JSONObject config, String key, ValidationResult res) {
		try {
			if("maxVideosPerSession".equals(key)) {
				// getInt throws JSONException for a missing or non-numeric value, which is caught
				// below as a config error.
				validateMaxVideosPerSession(config.getInt(key), res);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			res.setError(ConnectionUtils.buildConfigError(key, "Chartboost", null));
		} catch (Throwable e) {
			res.setError(ConnectionUtils.buildConfigError(key, "Chartboost", null));
		}
	}

	@Override
	protected final void parseOption(JSONObject config, String key, ValidationResult res) {
		try {
			// The cast rejects non-string values with ClassCastException, which the Throwable
			// branch handles.
			String value = (String)config.get(key);
			if("appID".equals(key)) {
				validateStringValue("appID", value, res);
			}  else if("appSignature".equals(key)) {
				validateStringValue("appSignature", value, res);
			}
		} catch (JSONException e) {
			res.setError(ConnectionUtils.buildConfigError(key, "Chartboost", null));
			e.printStackTrace();
		} catch (Throwable e) {
			res.setError(ConnectionUtils.buildConfigError(key, "Chartboost", null));
		}
	}

	@Override
	protected final void onNoSettings(JSONObject config, ValidationResult res) {

	}
}
