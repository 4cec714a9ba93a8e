package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * what picks the task: 1 fetches career info, 3 sends a location. For code 3, data holds longitude
 * and latitude.
 */
final class LocationRequest2 {
    public final int what;
    public final Bundle data;
    ResultReceiver callback;

    public LocationRequest2(int what, Bundle data)
    {
        this.what = what;
        this.data = data;
    }
}
