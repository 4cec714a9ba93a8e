/*
 * Base for a track under consideration: it records the group index, the group, the track index,
 * and the element of the group's formats array at that index. Subclasses supply a preference score
 * and a same-track test.
 */
package unnamed;

public abstract class TrackCandidate {

    public final int groupIndex;
    public final FormatGroup trackGroup;
    public final int trackIndex;
    public final androidx.media3.common.b format;

    public TrackCandidate(int groupIndex, FormatGroup trackGroup, int trackIndex) {
        this.groupIndex = groupIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // trackIndex must be within trackGroup.formats, or ArrayIndexOutOfBoundsException is
        // thrown.
        this.format = trackGroup.formats[trackIndex];
    }

    public abstract int getPreferredScore();

    public abstract boolean isSameTrack(TrackCandidate other);
}
