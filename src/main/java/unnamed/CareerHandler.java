package unnamed;

import android.location.Location;

/**
 * State of the career module: its service (requests and host), the last career info and
 * location, and the user profile connection used to store the locality.
 */
public abstract class CareerHandler {
    public Service service;
    public Reading careerInfo;
    public Location location;
    public RemoteConnection userProfileConnection;

    /** The career service's requests and the Android service it runs in. */
    public interface Service extends CareerServiceClient, ServiceHost {
    }

    /** A bound remote service. */
    public interface RemoteConnection {
        Object getRemoteService();
    }

    public abstract void setState(int state);
}
