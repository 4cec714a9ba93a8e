// Stand-in for Google Play services' availability helper (renamed into unnamed): the services
// are reported available (status 0); signing in then answers not signed in (GoogleApiClient).
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public final class PlayServicesHelper {
    private PlayServicesHelper() {
    }

    public static int isAvailable(Context context) {
        return 0;
    }

    public static boolean isUserRecoverableError(int status) {
        return false;
    }

    public static Dialog getErrorDialog(int status, Activity activity) {
        return new Dialog(activity);
    }
}
