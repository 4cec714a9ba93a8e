// Stand-in for the Play Games client of a connected GoogleApiClient (renamed into unnamed; l()
// refreshes, e is the signed-in player, c() the player id). Never connected here.
package unnamed;

public final class GamesSession {
    public ConnectionMonitor e;

    public void l() {
    }

    public String c() {
        return null;
    }
}
