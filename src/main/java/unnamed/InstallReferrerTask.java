/*
 * Runs one of two steps of an install-referrer lookup, chosen by mode. Mode 0 starts the client
 * connection with the helper as its listener. Any other mode reads the referrer string, stores it
 * in the application's preferences under "key_settings_install_referrer" and then ends the
 * connection. So the reading mode depends on the connection already being set up.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.renlano.client.android.app.BaseApplication;

public final class InstallReferrerTask implements Runnable {

    public final int mode;
    public final InstallReferrerHelper owner;

    public InstallReferrerTask(InstallReferrerHelper owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        InstallReferrerHelper instance = this.owner;
        switch (i) {
            case 0:
                try {
                    // A failure to start the connection is swallowed, so no referrer is stored and
                    // no retry happens here.
                    instance.client.startConnection(instance);
                } catch (Exception ignored) {
                }
                break;
            default:
                InstallReferrerClient client = instance.client;
                try {
                    ReferrerDetails details = client.getInstallReferrer();
                    // commit writes the preference synchronously. Any exception from reading or
                    // storing is swallowed.
                    String value = details.getInstallReferrer();
                    ((BaseApplication) instance.context.getApplicationContext()).preferences.edit()
                            .putString("key_settings_install_referrer", value).commit();
                } catch (Exception ignored) {
                } finally {
                    try {
                        // Ends the connection whether or not the read succeeded, and ignores
                        // errors from closing.
                        client.endConnection();
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }
}
