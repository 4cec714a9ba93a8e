// Stand-in for unnamed.MediaLoadData (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MediaLoadData {
    public MediaLoadData(int dataType, int trackType, androidx.media3.common.b trackFormat, int trackSelectionReason,
                         Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
    }
}
