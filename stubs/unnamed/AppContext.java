// Stand-in for an ads SDK's context holder (renamed into unnamed): no SDK activity is tracked here.
package unnamed;

import android.app.Activity;

public final class AppContext {
    public static String deviceType;

    public static Activity getActivity() {
        return null;
    }
}
