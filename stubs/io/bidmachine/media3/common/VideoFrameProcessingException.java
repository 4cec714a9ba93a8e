// Stand-in for io.bidmachine.media3.common.VideoFrameProcessingException (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.common;

public class VideoFrameProcessingException extends RuntimeException {
}
