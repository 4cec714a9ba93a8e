// Stand-in for unnamed.MediaLoadInfo (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MediaLoadInfo {
    public int selectionReason;
    public androidx.media3.common.b trackFormat;
    public int trackType;
}
