// Stand-in for unnamed.EntryWorkFactory (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface EntryWorkFactory {
    default unnamed.CancelableWork createEntryRequest(com.renlano.client.android.services.messaging.IRosterEntry p0) { return null; }
    default void scheduleNext(unnamed.MenuModel p0, unnamed.MenuEntry p1) { }
}
