/*
 * Holds a source object together with a start and end time. The two accessors return that same
 * source cast to the representation type the caller wants. Their arguments are not used, and a
 * source of another type raises ClassCastException.
 */
package unnamed;

public abstract class ComponentHolder {
    public final Object source;
    public final long startTime;
    public final long endTime;

    public ComponentHolder(Object chunkIndex, long startTimeUs, long endTimeUs) {
        this.source = chunkIndex;
        this.startTime = startTimeUs;
        this.endTime = endTimeUs;
    }

    public Representation asPrimary(TimedTrackBase timedTrack) {
        return (Representation) this.source;
    }

    public SecondaryRepresentation asSecondary(SecondaryTrack track) {
        return (SecondaryRepresentation) this.source;
    }
}
