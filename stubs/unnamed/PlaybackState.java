// Stand-in for an SDK-internal class renamed into unnamed (media3 PlaybackInfo).
package unnamed;

public class PlaybackState {
    public Object timeline, periodId;
    public long discontinuityPositionUs, positionUs;
}
