/*
 * Carries login settings from an older settings store over to the current connection
 * configuration, at most once per install. importAndroidMeSettings checks and sets a preference
 * flag. It then builds an importer whose store name is a base name plus the game module id, and
 * reads three strings through readValue. Finally it sets Facebook or internal auth on the loaded
 * IConnectionConfiguration. readValue opens a fresh SettingsStore for each key and closes it
 * afterwards, choosing the typed getter from the runtime class of the default.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public class AndroidMeSettingsImporter {
    private static String TAG = AndroidMeSettingsImporter.class.getSimpleName();
    private Context context;
    private String storageName;

    private AndroidMeSettingsImporter(Context context, String storageBaseName) {
        this.context = context;
        // Example: base name "base_settings" with a module id of 7 gives the store name
        // "base_settings7".
        storageName = storageBaseName + context.getResources().getInteger(R.integer.game_module_id);
    }

    /**
     * A null or String default goes to getString; a default of any other class not tested here
     * fails the String cast with ClassCastException.
     */
    private <T> T readValue(String key, T defaultValue) {
        SettingsStore store = new SettingsStore(context, storageName, "1.0.0");
        try {
            Object value;
            if (defaultValue instanceof Boolean) {
                byte v = store.getByte(key, (byte) -1);
                // getByte yields -1 for a missing key or a record that is not exactly one byte,
                // and -1 maps to the default; a byte equal to FORMAT_MARKER[0] maps to true and
                // any other byte maps to false.
                value = v == -1 ? ((Boolean) defaultValue).booleanValue() : v == SettingsStore.FORMAT_MARKER[0] ? Boolean.TRUE
                        : Boolean.FALSE;
            } else if (defaultValue instanceof Integer) {
                value = Integer.valueOf(store.getInt(key, ((Integer) defaultValue).intValue()));
            } else if (defaultValue instanceof Long) {
                value = Long.valueOf(store.getLong(key, ((Long) defaultValue).longValue()));
            } else {
                value = store.getString(key, (String) defaultValue);
            }
            return (T) value;
        } finally {
            store.close();
        }
    }

    public static void importAndroidMeSettings(BaseApplication app) {
        boolean isImported = app.preferences.getBoolean("isAndroidMeImported", false);
        if (!isImported) {
            Log.d(TAG, ">> import android-me settings");
            // The flag is committed before anything is read, so an import that throws is not
            // attempted again on later calls.
            app.preferences.edit().putBoolean("isAndroidMeImported", true).commit();
            try {
                AndroidMeSettingsImporter settings = new AndroidMeSettingsImporter(app, "base_settings");
                String login = settings.readValue("login", "");
                String authMethod = settings.readValue("authMethod", "");
                String password = settings.readValue("password", "");
                IConnectionConfiguration connectionConfiguration = IConnectionConfiguration.load(app);
                // Facebook takes precedence; internal auth is set only when both login and
                // password are non-empty, and otherwise the configuration is left as loaded.
                if ("facebook".equals(authMethod)) {
                    Log.d(TAG, "found facebook authentication method");
                    connectionConfiguration.setAuthStrategy(AuthStrategy.FACEBOOK);
                    connectionConfiguration.grantAuthStrategy();
                } else if (!StringUtils.isEmpty(login) && !StringUtils.isEmpty(password)) {
                    Log.d(TAG, "found internal authentication method (login=" + login + ")");
                    connectionConfiguration.setAuthStrategy(AuthStrategy.INTERNAL);
                    connectionConfiguration.grantAuthStrategy();
                    connectionConfiguration.setCredentials(login, password);
                }
                Log.d(TAG, "<< import android-me settings");
            } catch (Throwable t) {
                Log.d(TAG, "Can't import android-me settings", t);
            }
        }
    }
}
