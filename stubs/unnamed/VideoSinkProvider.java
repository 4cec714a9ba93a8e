// Stand-in for an SDK-internal class renamed into unnamed (BidMachine media3 PlaybackVideoGraphWrapper): no video here.
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class VideoSinkProvider {
    public static final Object DEFAULT_LISTENER = new Object();
    public int state;
    public PlaybackPipeline pipeline;
    public TimedQueue streamOffsets = new TimedQueue();
    public long outputOffsetUs, lastOutputTimeUs;
    public HandlerWrapper handler;
    public TimeSource clock;
    public GraphFactory graphFactory;
    public Pair outputSurface;
    public List effects = new ArrayList();

    public interface GraphFactory {
        void create() throws io.bidmachine.media3.common.VideoFrameProcessingException;
    }
}
