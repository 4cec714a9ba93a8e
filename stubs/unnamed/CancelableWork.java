// Stand-in for unnamed.CancelableWork (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CancelableWork {
    public void setEntry(com.renlano.client.android.services.messaging.IRosterEntry p0) { }
}
