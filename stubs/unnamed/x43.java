// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaLoadData).
package unnamed;

public class x43 extends MediaLoadData {
    public final int dataType, trackType, trackSelectionReason;
    public final androidx.media3.common.b trackFormat;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs, mediaEndTimeMs;

    public x43(int dataType, int trackType, androidx.media3.common.b trackFormat, int trackSelectionReason,
               Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType; this.trackType = trackType; this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason; this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs; this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
