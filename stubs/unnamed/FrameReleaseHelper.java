// Stand-in for an SDK-internal class renamed into unnamed (media3 VideoFrameReleaseHelper).
package unnamed;

public class FrameReleaseHelper {
    public long frameIndex, lastAdjustedFrameIndex, pendingLastAdjustedFrameIndex;
    public int frameRateStrategy;

    public void updateFrameRate(boolean forceUpdate) {}
}
