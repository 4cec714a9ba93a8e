/*
 * Keeps one shared map from provider name to a JSON settings object, reached through the
 * synchronized getInstance. A lookup of an unknown name stores an empty object, so later lookups
 * of that name return the same object.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ProviderSettings {

    // members
    /**
     * String (provider name) -> JSONObject (settings)
     */
    private Map<String, JSONObject> providerSettings;

    // Singleton
    private static ProviderSettings instance;

    // constructor
    private ProviderSettings() {
        getClass().getName();
        providerSettings = new HashMap<String, JSONObject>();
    }

    /**
     * This method is used to return an instance of this class.
     *
     * @return ProviderSettings instance of this class.
     */
    public synchronized static ProviderSettings getInstance() {
        // The first call creates the single instance, and the method's lock stops two threads from
        // each creating one.
        if (instance == null) {
            instance = new ProviderSettings();
        }
        return instance;
    }

    /**
     * Never returns null: a missing or null entry, or an exception during lookup, is replaced by a
     * new empty object that is also stored under that name.
     */
    public final JSONObject getProviderJSONSettings2(String providerName) {
        JSONObject providerSetting = null;

        try {
            if (providerSettings.containsKey(providerName))
                providerSetting = providerSettings.get(providerName);
        } catch (Throwable e) {
            AdsLogger.getInstance().logException(LogCategory.NATIVE, "getProviderJSONSettings(providerName:" + providerName + ")", e);
            providerSetting = null;
        }

        if (providerSetting == null) {
            providerSetting = new JSONObject();
            providerSettings.put(providerName, providerSetting);
        }
        return providerSetting;
    }
}
