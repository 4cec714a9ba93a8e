// Stand-in for io.bidmachine.media3.exoplayer.video.VideoSink (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.exoplayer.video;

public class VideoSink {
    public static class VideoSinkException extends Exception {
        public VideoSinkException(io.bidmachine.media3.common.VideoFrameProcessingException p0, io.bidmachine.media3.common.b p1) { super(p0); }
    }
}
