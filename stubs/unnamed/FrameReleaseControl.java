// Stand-in for unnamed.FrameReleaseControl (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FrameReleaseControl {
    public unnamed.TimeSource clock;
    public long initialPositionUs;
    public long joiningDeadlineMs;
    public long lastReleaseRealtimeUs;
    public unnamed.FrameReleaseHelper releaseHelper;
    public void lowerFirstFrameState(int p0) { }
    public void setPlaybackSpeed(float p0) { }
}
