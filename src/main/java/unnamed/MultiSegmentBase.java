/*
 * Maps between segment numbers and media times for a multi-segment representation, using either a
 * fixed duration per segment or an explicit timeline list. Tick values become microseconds with
 * the inherited startTime as the divisor. getSegmentCount, supplied by subclasses, drives every
 * lookup: a count of -1 switches to live behaviour, where the last and first available segments
 * come from the current wall-clock time, the availability offset and the buffer depth.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.List;

public abstract class MultiSegmentBase extends ComponentHolder {

    public final long startNumber;
    public final long segmentDuration;
    public final List segmentTimeline;

    public final long timeOffset;

    public final long timeShiftBufferDepth;
    public final long presentationTimeOffset;

    public MultiSegmentBase(Representation initialization, long timescale, long presentationTimeOffsetUs, long startNumber, long duration, List segmentTimeline, long availabilityTimeOffsetUs, long timeShiftBufferDepthUs, long periodStartUnixTimeUs) {
        super(initialization, timescale, presentationTimeOffsetUs);
        this.startNumber = startNumber;
        this.segmentDuration = duration;
        this.segmentTimeline = segmentTimeline;
        this.timeOffset = availabilityTimeOffsetUs;
        this.timeShiftBufferDepth = timeShiftBufferDepthUs;
        this.presentationTimeOffset = periodStartUnixTimeUs;
    }

    public abstract Representation getSegmentUrl(DataSource dataSource, long segmentIndex);

    public abstract long getSegmentCount(long periodDurationUs);

    public final long getLastSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        long segmentCount = getSegmentCount(periodDurationUs);
        if (segmentCount != -1) {
            return segmentCount;
        }
        long segmentNumAtLiveEdge = getSegmentNum((nowUnixTimeUs - this.presentationTimeOffset) + this.timeOffset, periodDurationUs);
        return (int) (segmentNumAtLiveEdge - getFirstAvailableSegmentNum(periodDurationUs, nowUnixTimeUs));
    }

    public final long getFirstAvailableSegmentNum(long periodDurationUs, long nowUnixTimeUs) {
        long segmentCount = getSegmentCount(periodDurationUs);
        long startNumber = this.startNumber;
        // The window is narrowed only when the count is unbounded and the depth is not the
        // sentinel -9223372036854775807; for example, startNumber 1 and a buffer start that maps
        // to segment 40 return 40.
        if (segmentCount == -1 && this.timeShiftBufferDepth != -9223372036854775807L) {
            startNumber = Math.max(startNumber, getSegmentNum((nowUnixTimeUs - this.presentationTimeOffset) - this.timeShiftBufferDepth, periodDurationUs));
        }
        return startNumber;
    }

    public final long getSegmentDurationUs(long sequenceNumber, long totalPeriodDuration) {
        List list = this.segmentTimeline;
        long timescaleHz = this.startTime;
        long startNumber = this.startNumber;
        if (list != null) {
            // Timeline entries are indexed from startNumber; for example, a duration of 180000
            // ticks with a divisor of 90000 gives 2000000 us.
            return (((SegmentUrlInfo) list.get((int) (sequenceNumber - startNumber))).duration * 1000000L) / timescaleHz;
        }
        long segmentNum = getSegmentCount(totalPeriodDuration);
        if (segmentNum != -1L && sequenceNumber == (startNumber + segmentNum) - 1L) {
            // the last segment ends with the period
            return totalPeriodDuration - getSegmentTimeUs(sequenceNumber);
        }
        return (this.segmentDuration * 1000000L) / timescaleHz;
    }

    public final long getSegmentNum(long timeUs, long totalPeriodDuration) {
        long segmentCount = getSegmentCount(totalPeriodDuration);
        long startNumber = this.startNumber;
        if (segmentCount == 0) {
            return startNumber;
        }
        if (this.segmentTimeline == null) {
            // Fixed-duration case: with a duration of 4 ticks, divisor 1, timeUs 10000000 and
            // startNumber 1, num is 3, and a count of 2 clamps it to 2.
            long durationUs = (this.segmentDuration * 1000000L) / this.startTime;
            long num = (timeUs / durationUs) + startNumber;
            if (num < startNumber) {
                return startNumber;
            }
            if (segmentCount == -1) {
                return num;
            }
            return Math.min(num, (startNumber + segmentCount) - 1);
        }
        long low = startNumber;
        long high = (startNumber + segmentCount) - 1;
        // Binary search over segment start times: an exact match returns that segment, otherwise
        // the loop ends with high on the last segment that starts before timeUs.
        while (low <= high) {
            long mid = ((high - low) / 2) + low;
            long midTimeUs = getSegmentTimeUs(mid);
            if (midTimeUs < timeUs) {
                low = mid + 1;
            } else {
                if (midTimeUs <= timeUs) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // A time before the first segment leaves low at startNumber, and that value is returned
        // instead of high, which would be out of range.
        return low == startNumber ? low : high;
    }

    public final long getSegmentTimeUs(long segmentNum) {
        List list = this.segmentTimeline;
        long timeOffset = this.startTime;
        long startNumber = this.startNumber;
        // Timeline entries give start ticks offset by the inherited endTime; otherwise the start
        // is a multiple of the fixed duration, so segment 3 from startNumber 1 with a duration of
        // 4 gives 8 ticks, which scales down to 8000000 us with divisor 1.
        long durationTicks = list != null
            ? ((SegmentUrlInfo) list.get((int) (segmentNum - startNumber))).startTime - this.endTime
            : (segmentNum - startNumber) * this.segmentDuration;

        int i = HandlerFactory.SDK_INT;
        return HandlerFactory.scaleTime(durationTicks, 1000000L, timeOffset, RoundingMode.DOWN);
    }

    public boolean isExplicit() {
        return this.segmentTimeline != null;
    }
}
