/*
 * Holds one cached connection configuration per process (the chosen login strategy and whether it
 * was granted, the credentials, the guest login and the server URIs) and persists it as one Gson
 * JSON string in default shared preferences. load builds the cached instance once, from that JSON,
 * from separate legacy preference keys, or from the resource server list, and then attaches the
 * application. Each setter writes the whole object back through saveConfiguration, which needs
 * baseApp set. The Parcelable methods carry the same fields in a fixed order.
 */
package com.renlano.client.android.services.clientconnection;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.Log;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AppUtils;
import unnamed.ConnectionConfigurationCreator;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;

public class IConnectionConfiguration implements Parcelable {

    public static final String tag = IConnectionConfiguration.class.getSimpleName();

   /**
    * Creates instances from a Parcel
    */
    public static final Creator<IConnectionConfiguration> CREATOR = new ConnectionConfigurationCreator();

    /**
     * Key for store connection configuration in shared preferences
     */
    private static final String SETTINGS_KEY = "ConnectionConfiguration";

    /**
     * Read only by load, and only when no JSON configuration is stored yet.
     */
    private static final String AUTHENTICATION_STRATEGY_KEY = "auth_strategy";

    public BaseApplication.AuthStrategy authStrategy;
    public String login;
    public String password;
    /**
     * Gson skips transient fields, so this is neither written nor restored; an instance built from
     * a Parcel has none, and saveConfiguration, getAppKey and getDefaultServers need it set first.
     */
    private transient BaseApplication baseApp;
    private List<String> servers;
    /**
     * Cleared whenever setAuthStrategy switches to a different strategy and set again by
     * grantAuthStrategy, so a new strategy starts ungranted.
     */
    public boolean isAuthStrategyGranted;
    /** Guest login: md5 hex of ANDROID_ID, made once by the login screen. */
    private String guestLogin;

    /**
     * Process-wide cache filled by the first load call; later calls return it and ignore their
     * argument.
     */
    private static IConnectionConfiguration cfgInstance;

    // Accessible entry point for the parcel creator
    public IConnectionConfiguration(Parcel in, byte marker) {
        // The marker byte is unused; it only gives the creator a public constructor to reach the
        // private Parcel reader.
        this(in);
    }

    /**
     * Fields must be read in the order writeToParcel writes them: strategy name, login, password,
     * servers, granted flag, guest login.
     */
    private IConnectionConfiguration(Parcel in) {
        String authStrategyStr = in.readString();
        // writeToParcel writes null for a missing strategy, so null maps back to null; valueOf
        // throws IllegalArgumentException for a name the enum lacks.
        authStrategy = authStrategyStr != null ? BaseApplication.AuthStrategy.valueOf(authStrategyStr) : null;
        login = in.readString();
        password = in.readString();
        // The class loader is used to rebuild the list's elements, which writeToParcel stores as
        // strings.
        servers = in.readArrayList(getClass().getClassLoader());
        isAuthStrategyGranted = AppUtils.readBoolean(in);
        guestLogin = in.readString();
    }

    private IConnectionConfiguration() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authStrategy != null ? authStrategy.name() : null);
        dest.writeString(login);
        dest.writeString(password);
        dest.writeList(servers);
        AppUtils.writeBoolean(dest, isAuthStrategyGranted);
        dest.writeString(guestLogin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getAppKey() {
        return baseApp.getUserProfile().getLocale();
    }

    public static IConnectionConfiguration load(BaseApplication baseApp) {
        // Returns the cached instance if present, so stored preferences are read at most once per
        // process.
        IConnectionConfiguration config = cfgInstance;
        if (config == null) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(baseApp);
            String configStr = prefs.getString(SETTINGS_KEY, null);
            if (configStr == null) {
                // Create default configuration
                config = new IConnectionConfiguration();
                // Default server uri array will be stored in shared preferences
                config.servers = Arrays.asList(baseApp.getResources().getStringArray(R.array.server_configurations));

                // backward compatibility with previous versions
                String login = prefs.getString("account_username", null);
                String password = prefs.getString("account_password", null);
                String authStrategyStr = prefs.getString(AUTHENTICATION_STRATEGY_KEY, null);
                // Legacy values are copied only if at least one of the three keys exists; a stored
                // strategy counts as already granted, so a user who had one is not asked again.
                if ((login != null) || (password != null) || (authStrategyStr != null)) {
                    config.login = login;
                    config.password = password;
                    config.authStrategy = authStrategyStr != null ? BaseApplication.AuthStrategy.valueOf(authStrategyStr) : null;
                    if (config.authStrategy != null) {
                        config.isAuthStrategyGranted = true;
                    }
                    // The password itself is never logged, only whether one exists.
                    Log.w(tag, "Backward compatibility - updating connection configuration:"
                            + "\nlogin=" + config.login
                            + "\npassw=" + (config.password != null ? "****" : null)
                            + "\nauthStrategy=" + config.authStrategy
                            + "\nisAuthGranted=" + config.isAuthStrategyGranted);
                }
                // Set before saving because saveConfiguration reads preferences through baseApp;
                // the default is saved at once so the next load takes the JSON path.
                config.baseApp = baseApp;
                config.saveConfiguration();
            } else {
                // Primitives.wrap returns a non-primitive class unchanged, so the cast only checks
                // the parsed type.
                config = Primitives.wrap(IConnectionConfiguration.class).cast(
                        new Gson().fromJson(configStr, IConnectionConfiguration.class));
            }
            // Needed on both paths because the transient field comes back null from Gson.
            config.baseApp = baseApp;
            cfgInstance = config;
        }
        return config;
    }

    public final ArrayList<Uri> getServers() {
        ArrayList<Uri> serverUriList = new ArrayList<Uri>();
        for (String serverStr : servers) {
            serverUriList.add(Uri.parse(serverStr));
        }
        return serverUriList;
    }

    public final void grantAuthStrategy() {
        if (!isAuthStrategyGranted) {
            isAuthStrategyGranted = true;
            saveConfiguration();
        }
    }

    public final void setAuthStrategy(BaseApplication.AuthStrategy authStrategy) {
        // Example: with strategy A granted, switching to B clears the grant and saves; setting B
        // again changes nothing and does not save.
        if (this.authStrategy != authStrategy) {
            isAuthStrategyGranted = false;
            this.authStrategy = authStrategy;
            saveConfiguration();
        }
    }

    public final String getGuestLogin() {
        return guestLogin;
    }

    public final void setGuestLogin(String guestLogin) {
        this.guestLogin = guestLogin;
        saveConfiguration();
    }

    /**
     * True when a login strategy was chosen and granted, so a login can run without asking.
     */
    public final boolean hasSavedCredentials() {
        return authStrategy != null && isAuthStrategyGranted;
    }

    public final void setCredentials(String login, String password) {
        // Saves only when login or password differs from the current value, avoiding a preference
        // write for unchanged input.
        if (!AppUtils.objectsEqual(this.login, login) || !AppUtils.objectsEqual(this.password, password)) {
            this.login = login;
            this.password = password;
            saveConfiguration();
        }
    }

    public final void setServerUris(List<Uri> serverUris) {
        List<String> uriStrings = new ArrayList<String>(serverUris.size());
        for (Uri uri : serverUris) {
            uriStrings.add(uri.toString());
        }
        setServers(uriStrings);
    }

    public final void setServers(List<String> servers) {
        // The list is kept as given; the default from Arrays.asList is fixed-size, so add or
        // remove on it throws.
        this.servers = servers;
        saveConfiguration();
    }

    public final void saveConfiguration() {
        // Store connection configuration in shared preferences
        SharedPreferences.Editor prefsEditor = PreferenceManager.getDefaultSharedPreferences(baseApp).edit();
        prefsEditor.putString(SETTINGS_KEY, new Gson().toJson(this));
        // commit writes synchronously, so the new JSON is on disk when this returns.
        prefsEditor.commit();
    }

    public final List<Uri> getDefaultServers() {
        // Reads the resource list on each call, independent of any servers saved later.
        String[] defServers = baseApp.getResources().getStringArray(R.array.server_configurations);
        List<Uri> uris = new ArrayList<>();
        for (String uriString: defServers) {
            uris.add(Uri.parse(uriString));
        }
        return uris;
    }
}
