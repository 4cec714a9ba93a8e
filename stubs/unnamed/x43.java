// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaLoadData).
package unnamed;

public class x43 extends MediaLoadData {
    public x43(int dataType, int trackType, androidx.media3.common.b trackFormat, int trackSelectionReason,
               Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
    }
}
