// Stand-in for an SDK-internal class renamed into unnamed (media3 TrackSelectionView's track tag).
package unnamed;

public class TrackViewTag {
    public TrackGroupInfo group;
    public int trackIndex;
}
