// Stand-in for an SDK-internal class renamed into unnamed (media3 TrackSelectionOverride).
package unnamed;

import java.util.List;

public class TrackOverride {
    public final List<Integer> trackIndices;

    public TrackOverride(MediaTrackGroup group, List<Integer> trackIndices) { this.trackIndices = trackIndices; }
}
