/*
 * Resets the saved server list to the built-in defaults once per increase of the server
 * configuration version resource, recording the applied version in the application's preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import java.util.Arrays;
import java.util.List;

public class ServerConfigUpdater {
    private static String TAG = ServerConfigUpdater.class.getSimpleName();
    private static String versionKey = "SERVER_CONFIGURATION_VERSION_KEY";

    public static void updateServerConfiguration(BaseApplication application) {
        SharedPreferences preferences = application.preferences;
        // -1 when nothing is stored, so on first run any version of 0 or more triggers the update.
        int prevVersion = preferences.getInt(versionKey, -1);
        int newVersion = application.getResources().getInteger(R.integer.server_configuration_version);

        Log.d(TAG, "Checking configuration version (cur/new) " + prevVersion + "/" + newVersion);

        if (prevVersion < newVersion) {
            Log.d(TAG, "Updating configuration from version " + prevVersion + " to " + newVersion + " version");

            IConnectionConfiguration configuration = IConnectionConfiguration.load(application);
            List defaultServers = configuration.getDefaultServers();
            // Arrays.deepEquals is order-sensitive, so the same servers in another order are still
            // replaced with the defaults.
            if (!Arrays.deepEquals(configuration.getServers().toArray(), defaultServers.toArray())) {
                Log.d(TAG, "Changing servers from " + configuration.getServers() + " to " + defaultServers);
                configuration.setServerUris(defaultServers);
            } else {
                Log.d(TAG, "Servers are up to date, skipping changing");
            }

            Log.d(TAG, "Configuration successfully updated from version " + prevVersion + " to " + newVersion + " version");
            // Saved even when the servers already matched, so the check is skipped until the
            // resource version rises again; commit writes synchronously.
            preferences.edit().putInt(versionKey, newVersion).commit();
        } else {
            Log.d(TAG, "Configuration is up to date");
        }
    }
}
