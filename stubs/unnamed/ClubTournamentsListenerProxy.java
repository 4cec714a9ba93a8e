// Stand-in for unnamed.ClubTournamentsListenerProxy (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ClubTournamentsListenerProxy {
    public unnamed.ClubTournamentsListenerProxy.Remote remote;
    public static class Remote {
        public void transact(int p0, android.os.Parcel p1, android.os.Parcel p2, int p3) { }
    }
}
