package unnamed;

import android.util.Pair;

/**
 * A {@link SeekMap2} that interpolates between known positions and times.
 */
public final class VbrSeekMap implements SeekMap2 {

    public final long durationUs;

    public final long[] positions;
    public final long[] timesUs;

    /**
     * @param positions Known stream positions.
     * @param timesUs Times matching {@code positions}.
     * @param durationUs The duration of the underlying stream, or the unset time value to derive it
     *     from the last entry of {@code timesUs}.
     */
    public VbrSeekMap(long[] positions, long[] timesUs, long durationUs) {
        this.positions = positions;
        this.timesUs = timesUs;
        // The unset time value falls back to the last entry of timesUs, passed through usToMs. An
        // empty timesUs throws here.
        this.durationUs =
                durationUs == -9223372036854775807L ? HandlerFactoryAlt.usToMs(timesUs[timesUs.length - 1])
                        : durationUs;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getTimeUs(long position) {
        // This maps positions to times, which is the reverse of getSeekPoints.
        return HandlerFactoryAlt.usToMs(interpolate(position, positions, timesUs).second);
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }

    @Override
    public int getAverageBitrate() {
        return -2147483647;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        // The requested time is clamped to [0, durationUs] before the lookup.
        long timeUsSafe = HandlerFactoryAlt.msToUs(HandlerFactoryAlt.clamp(timeUs, 0, durationUs));
        Pair<Long, Long> firstTimeAndPosition = interpolate(timeUsSafe, timesUs, positions);
        long timeMs = HandlerFactoryAlt.usToMs(firstTimeAndPosition.first);
        long position = firstTimeAndPosition.second;

        SeekPoint seekPoint = new SeekPoint(timeMs, position);
        // Only one interpolated point exists, so it is returned as both seek points.
        return new SeekPoints(seekPoint, seekPoint);
    }

    /**
     * Linearly interpolates over a sequence of values defined by their coordinates {@code x} and
     * {@code y}. If the found index is the last one, the known pair at that index is returned;
     * otherwise the result of linear interpolation between that index and the next one.
     *
     * Note: It returns longs for the x and y to preserve precision.
     *
     * @param x The coordinate on the x axis to interpolate for.
     * @param xSequence The coordinates of known values on the x axis, in ascending order.
     * @param ySequence The coordinates of known values on the y axis.
     * @return The result of the interpolation.
     */
    public static Pair<Long, Long> interpolate(long x, long[] xSequence, long[] ySequence) {
        final int index = HandlerFactoryAlt.binarySearchFloor(xSequence, x, true);
        final long xStartValue = xSequence[index];
        final long yStartValue = ySequence[index];
        if (index == xSequence.length - 1) {
            return Pair.create(xStartValue, yStartValue);
        }
        final long xEndValue = xSequence[index + 1];
        final long yEndValue = ySequence[index + 1];
        // Equal neighbouring x values give a ratio of 0, which avoids division by zero and yields
        // yStartValue. For example, with x {0,100}, y {0,1000} and x=25, the ratio is 0.25 and y
        // is 250.
        final double xInterpolationRatio =
                (xEndValue == xStartValue) ? 0 : ((double) x - xStartValue) / (xEndValue - xStartValue);
        // The cast truncates toward zero.
        final long y = (long) (xInterpolationRatio * (yEndValue - yStartValue)) + yStartValue;
        // The queried x is returned, not xStartValue. Only the last-index case returns the stored
        // pair.
        return Pair.create(x, y);
    }
}
