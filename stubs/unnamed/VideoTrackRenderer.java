// Stand-in for an SDK-internal class renamed into unnamed (media3 MediaCodecVideoRenderer).
package unnamed;

public class VideoTrackRenderer {
    public VideoEventDispatcher eventDispatcher = new VideoEventDispatcher();
}
