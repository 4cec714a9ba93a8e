// Stand-in for an SDK-internal class renamed into unnamed (media3 Tracks.Group).
package unnamed;

public class TrackGroupInfo {
    public MediaTrackGroup mediaGroup;
    public boolean adaptiveSupported;
}
