/*
 * Immutable key for a track, built from an id, two formats, a start index and a track type;
 * equality and hashing use all five.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackKey {
    public final String id;
    public final io.bidmachine.media3.common.b primaryFormat;
    public final io.bidmachine.media3.common.b secondaryFormat;
    public final int startIndex;
    public final int trackType;

    public TrackKey(String id, io.bidmachine.media3.common.b primaryFormat, io.bidmachine.media3.common.b secondaryFormat, int startIndex, int trackType) {
        // At least one of startIndex and trackType must be zero: (0, 3) and (2, 0) pass, while (2,
        // 3) fails the argument check.
        boolean valid = false;
        if (startIndex == 0 || trackType == 0) {
            valid = true;
        }
        Assertions.checkArgument(valid);
        // A null or empty id never yields an instance; throw null raises NullPointerException if
        // Errors.fail returns.
        if (TextUtils.isEmpty(id)) {
            Errors.fail();
            throw null;
        }
        this.id = id;
        // getClass throws NullPointerException on a null format.
        primaryFormat.getClass();
        this.primaryFormat = primaryFormat;
        secondaryFormat.getClass();
        this.secondaryFormat = secondaryFormat;
        this.startIndex = startIndex;
        this.trackType = trackType;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TrackKey trackKey = (TrackKey) obj;
        return this.startIndex == trackKey.startIndex && this.trackType == trackKey.trackType && this.id.equals(trackKey.id) && this.primaryFormat.equals(trackKey.primaryFormat) && this.secondaryFormat.equals(trackKey.secondaryFormat);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Chains by 31. With startIndex 0 and trackType 2, (527 * 31 + 2) * 31 = 506509 goes with
        // the id to MiscUtils.hashWithString, and then both formats are folded in.
        return this.secondaryFormat.hashCode() + ((this.primaryFormat.hashCode() + MiscUtils.hashWithString((((this.startIndex + 527) * 31) + this.trackType) * 31, 31, this.id)) * 31);
    }
}
