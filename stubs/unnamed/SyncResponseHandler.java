// Stand-in for unnamed.SyncResponseHandler (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SyncResponseHandler {
    public void onResponse(com.renlano.client.android.services.ParcelableObject p0) { }
}
