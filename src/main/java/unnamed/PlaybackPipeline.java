/*
 * Bundles the parts of a video frame output path. These are the release control, which is given
 * the shared clock, a render control built around it with a callback into this pipeline, a queue
 * of pending buffers, an executor and a replaceable frame listener. updateClock records each new
 * position in the render control's offset-change queue, keyed just after the latest input time,
 * and ignores a position equal to the last one recorded.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PlaybackPipeline {
    public final FrameReleaseControl releaseControl;
    public final TimeSource clock;
    public final FrameRenderControl renderer;
    public final ArrayDeque pendingBuffers;
    public final io.bidmachine.media3.common.b inputFormat;
    public jo5Placeholder listener;
    public long lastPositionUs;
    public final OutputSize frameTimer;
    public final Executor executor;

    public PlaybackPipeline(FrameReleaseControl source, TimeSource clock) {
        this.releaseControl = source;
        // The clock is stored on the release control before the render control is built from it.
        source.clock = clock;
        this.clock = clock;
        RendererCallback callback = new RendererCallback(this);
        this.renderer = new FrameRenderControl(callback, source);
        this.pendingBuffers = new ArrayDeque();
        this.inputFormat = new io.bidmachine.media3.common.b(new FormatBuilder());
        // Long.MIN_VALUE + 1 acts as the unset value here. It is the same value updateClock tests
        // the renderer's latest input time against.
        this.lastPositionUs = -9223372036854775807L;
        this.frameTimer = OutputSize.UNKNOWN;
        this.executor = new SimpleExecutor(1);
        this.listener = new NoOpFrameListener();
    }

    public final void updateClock(long positionUs, long offsetUs) {
        if (positionUs != this.lastPositionUs) {
            FrameRenderControl renderControl = this.renderer;
            TimedQueue offsetChanges = renderControl.offsetChanges;
            long latestInputTimeUs = renderControl.latestInputTimeUs;
            // With a latest input time of 5000, the new position applies from key 5001. While that
            // time is unset the key is 0, so the change applies from the start.
            offsetChanges.add(latestInputTimeUs == -9223372036854775807L ? 0 : latestInputTimeUs + 1, Long.valueOf(positionUs));
            this.lastPositionUs = positionUs;
        }
    }
}
