/*
 * An abstract base that captures a track's format, segments, descriptors and extra lists at
 * construction, builds its timeline from the segment index and derives durationUs; subclasses
 * supply the id, the DRM config and createTimeline.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class TimedTrackBase {

	public final io.bidmachine.media3.common.b format;

	public final Chunk segments;

	public final List descriptors;

	public abstract DrmInitData getDrmConfig();

	public final List extras;
	public final List meta;
	public final Representation timeline;
	public final long durationUs;
	public abstract String getId();

	public abstract Representation createTimeline();

	public TimedTrackBase(io.bidmachine.media3.common.b format, List segments,
			ComponentHolder segmentIndex, List descriptors, List extras, List meta) {
		Assertions.checkArgument(!segments.isEmpty());
		this.format = format;
		this.segments = Chunk.copyOf(segments);
		// A null descriptor list becomes an empty list; otherwise it is kept as a read-only view.
		this.descriptors = descriptors == null ? Collections.emptyList()
				: DesugarCollections.unmodifiableList(descriptors);
		this.extras = extras;
		this.meta = meta;
		// asPrimary receives this before any subclass constructor body runs, so subclass fields
		// are still unset at that point.
		this.timeline = segmentIndex.asPrimary(this);
		long lastSegmentNum = segmentIndex.endTime;
		long firstSegmentNum = segmentIndex.startTime;
		int sdkInt = HandlerFactory.sdkInt;
		this.durationUs = HandlerFactory.scaleValue(lastSegmentNum, 1000000L, firstSegmentNum,
				RoundingMode.DOWN);
	}
}
