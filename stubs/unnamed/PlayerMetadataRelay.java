// Stand-in for unnamed.PlayerMetadataRelay (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerMetadataRelay {
    public unnamed.PlayerMetadataRelay.Player player;
    public static class Player {
        public unnamed.Events mediaDetails;
    }
}
