package unnamed;

/**
 * Requests of the career service: the user's career info and a location update.
 */
public interface CareerServiceClient {
    Session2 requestCareerInfo();

    Session2 updateLocation(double longitude, double latitude);
}
