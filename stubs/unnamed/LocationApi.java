// Stand-in for Google Play services location (LocationServices, renamed into unnamed): the API key handed to ApiClientBuilder.addApi.
package unnamed;

public final class LocationApi {
    public static final Object API = new Object();
}
