// Stand-in for unnamed.RosterEntryWork (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RosterEntryWork extends unnamed.CancelableWork {
    public RosterEntryWork(Object p0) { }
}
