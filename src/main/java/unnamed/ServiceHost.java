package unnamed;

import android.app.Service;

/**
 * Gives a module the Android service it runs in.
 */
public interface ServiceHost {
    Service getHostService();
}
