/*
 * Segment index over a list of Segment2 entries. The superclass range runs from 0 to the last list
 * position, and every time is an offset added to baseTimeUs.
 */
package unnamed;

import java.util.List;

/**
 * A {@link BaseSegmentIndex} that wraps a list of {@link Segment2}s.
 */
public final class SegmentIndex extends BaseSegmentIndex {

  public final long baseTimeUs;
  public final List<Segment2> segments;

  public SegmentIndex(long baseTimeUs, List<Segment2> segments) {
    // An empty list gives a range from 0 to -1.
    super(0L, segments.size() - 1);
    this.baseTimeUs = baseTimeUs;
    this.segments = segments;
  }

  @Override
  public final long getEndTimeUs() {
    checkBounds();
    Segment2 lastSegment = segments.get((int) currentIndex);
    // The end time is base plus the segment's start plus its duration. For example, base 1000,
    // start 500 and duration 200 give 1700.
    return this.baseTimeUs + lastSegment.startTimeUs + lastSegment.durationUs;
  }

  @Override
  public final long getStartTimeUs() {
    checkBounds();
    Segment2 lastSegment = segments.get((int) currentIndex);
    return this.baseTimeUs + lastSegment.startTimeUs;
  }
}
