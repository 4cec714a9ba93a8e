/*
 * Extractor output callbacks: track formats read from parsable bytes (may throw ParserException),
 * samples, and seeks.
 */
package unnamed;

import io.bidmachine.media3.common.ParserException;

public interface ExtractorSink {
    void trackFormat(int i, ParsableBytes bytes) throws ParserException;

    void writeSample(MediaClock mediaClock, ExtractorTarget target, TrackIdSource trackIds);

    void seek();
}
