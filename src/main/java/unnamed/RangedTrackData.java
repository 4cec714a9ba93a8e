/*
 * Immutable value type. The constructor fixes all nine fields, and equals and hashCode both cover
 * the same nine, so instances built from equal arguments behave as one key in hashed collections.
 */
package unnamed;

import java.util.Arrays;

public final class RangedTrackData {
    static {
        // Runs once, when the class is first initialized, and passes keys 0 to 4 and then 5 and 6
        // to the two helper registration calls.
        StringUtils.declareKeys(0, 1, 2, 3, 4);
        HandlerFactoryAlt.declareKey(5);
        HandlerFactoryAlt.declareKey(6);
    }

    public final int index;
    public final TrackSource source;
    public final int flags;
    public final long startTimeUs;
    public final long endTimeUs;

    public final int sourceId;

    public final int sinkId;

    public final Object payload;

    public final Object extra;
    public RangedTrackData(Object payload, int index, TrackSource source, Object extra, int flags, long startTimeUs, long endTimeUs, int sourceId, int sinkId) {
        this.payload = payload;
        this.index = index;
        this.source = source;
        this.extra = extra;
        this.flags = flags;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.sourceId = sourceId;
        this.sinkId = sinkId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument or an object of any other class is never equal.
        if (o == null || RangedTrackData.class != o.getClass()) {
            return false;
        }
        RangedTrackData trackData = (RangedTrackData) o;
        // The six primitive fields are compared with == first, and the comparison stops at the
        // first mismatch. The three reference fields go through Logger4.equal.
        return this.index == trackData.index && this.flags == trackData.flags && this.startTimeUs == trackData.startTimeUs && this.endTimeUs == trackData.endTimeUs && this.sourceId == trackData.sourceId && this.sinkId == trackData.sinkId && Logger4.equal(this.source, trackData.source) && Logger4.equal(this.payload, trackData.payload) && Logger4.equal(this.extra, trackData.extra);
    }

    @Override
    public int hashCode() {
        Integer idx = this.index;
        Integer flags = this.flags;
        Long startTimeUs = this.startTimeUs;
        Long endTimeUs = this.endTimeUs;
        Integer sourceId = this.sourceId;
        Integer sinkId = this.sinkId;
        // The primitives are boxed so Arrays.hashCode can combine all nine values in one fixed
        // order. That order differs from the one in equals, which is harmless because both use the
        // same set of fields.
        return Arrays.hashCode(new Object[]{this.payload, idx, this.source, this.extra, flags, startTimeUs, endTimeUs, sourceId, sinkId});
    }
}
