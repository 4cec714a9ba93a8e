// Stand-in for an SDK-internal class renamed into unnamed (media3 ExoPlayerImplInternal.PlaybackInfoUpdate).
package unnamed;

public class PlaybackInfoUpdate {
    public int operationAcks, discontinuityReason;
    public boolean positionDiscontinuity;
    public Object playbackState;
}
