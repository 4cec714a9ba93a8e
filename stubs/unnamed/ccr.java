// Stand-in for the Play Games entry point (Games, renamed by R8 into ccr): a = API, b = games scope,
// c/d = API entry and options, a(client) = the client's games session.
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class ccr {
    public static final GamesApiEntry a = new GamesApiEntry();
    public static final Scope b = new Scope("https://www.googleapis.com/auth/games");
    public static final GamesApiEntry c = a;
    public static final GamesConfig d = new GamesConfig();

    private ccr() {
    }

    public static GamesSession a(GoogleApiClient client) {
        return new GamesSession();
    }
}
