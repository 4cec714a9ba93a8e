// Stand-in for the analytics SDK's singleton (renamed into unnamed): makes trackers that send
// nothing and keeps only the activity start/stop bookkeeping.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class ServiceConnectionManager {
    private static ServiceConnectionManager instance;
    public boolean bound;

    public static synchronized ServiceConnectionManager getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceConnectionManager();
        }
        return instance;
    }

    public Tracker newTrackerFromResource(int configResId) {
        return new Tracker();
    }

    public Tracker newTrackerForId(String trackingId) {
        return new Tracker();
    }

    public void bind(Activity activity) {
    }

    public void unbind() {
    }
}
