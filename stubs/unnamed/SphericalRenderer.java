// Stand-in for an SDK-internal class renamed into unnamed (media3 ExoPlayerImpl, also a spherical-view listener): plays nothing.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SphericalRenderer extends PlayerAlt {
    public static final int DEFAULT_MODE = 0;
    public static int initMarker;
    public int pendingOperationAcks, pendingDiscontinuityReason, maskingWindowIndex;
    public boolean pendingDiscontinuity;
    public long maskingWindowPositionMs;
    public PlaybackState playbackState = new PlaybackState();
    public List<Object> mediaSourceHolders = new ArrayList<>();
    public PeriodInfo period = new PeriodInfo();

    public void setVideoOutput(Object output) {}
    public Object getState() { return null; }
    public void updatePlaybackState(PlaybackState state, int timelineChangeReason, boolean positionDiscontinuity,
                                    int discontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingIndex) {}
}
