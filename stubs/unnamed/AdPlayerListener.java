// Stand-in for unnamed.AdPlayerListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdPlayerListener {
    public void onCuesChanged(unnamed.AdCueBatch p0) { }
    public void onMediaDetailsChanged(Object p0) { }
    public void onMetadataChanged(unnamed.AdMetadata p0) { }
    public void onTracksChanged(unnamed.AdTracks p0) { }
}
