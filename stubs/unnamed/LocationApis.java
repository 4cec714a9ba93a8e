// Stand-in for Google Play services location (LocationServices.FusedLocationApi, renamed into unnamed).
package unnamed;

public final class LocationApis {
    public static final LocationProviderApi api = new LocationProviderApi();
}
