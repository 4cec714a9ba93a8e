/*
 * Maps sample timestamps onto a shared presentation timeline. The first timestamp given to
 * syncToPresentation fixes offsetUs so that it lands on the start time, and every later timestamp
 * is shifted by the same offset. All methods synchronize on the clock, and waiting threads are
 * released by that first sync's notifyAll. The two rollover methods first unwrap 33-bit 90 kHz
 * timestamps relative to the last synced position. reset returns the clock to the unstarted state.
 */
package unnamed;

import java.math.RoundingMode;

public final class MediaClock {
  public long startTimeUs;
  public long offsetUs;
  public long lastPositionUs;
  public final ThreadLocal threadLocalTime;

  public MediaClock(long startTimeUs) {
    this.threadLocalTime = new ThreadLocal();
    reset(startTimeUs);
  }

  public final synchronized void waitUntilStarted(long startTimeUs, boolean useThreadLocal)
      throws InterruptedException {
    // Allowed only after a reset with 9223372036854775806, the value that makes the first sync
    // read its start time from the thread-local.
    Assertions.checkState(this.startTimeUs == 9223372036854775806L);
    if (isStarted()) {
      return;
    }
    // With useThreadLocal, the caller records its own start time for the first sync on this thread
    // and returns at once. Otherwise it releases the monitor and waits until some thread's first
    // sync sets the offset; the loop guards against spurious wakeups.
    if (useThreadLocal) {
      this.threadLocalTime.set(startTimeUs);
    } else {
      while (!isStarted()) {
        wait();
      }
    }
  }

  public final synchronized long getOffsetUs() {
    return this.offsetUs;
  }

  public final synchronized long getStartTimeUs() {
    long startTimeUs = this.startTimeUs;
    // Both special start values read as unset to callers.
    return (startTimeUs == Long.MAX_VALUE || startTimeUs == 9223372036854775806L) ? -9223372036854775807L : startTimeUs;
  }

  public final synchronized boolean isStarted() {
    return this.offsetUs != -9223372036854775807L;
  }

  public final synchronized void reset(long startTimeUs) {
    this.startTimeUs = startTimeUs;
    // Long.MAX_VALUE means no adjustment: the clock counts as started with a zero offset, so
    // timestamps pass through unchanged. Any other value leaves the offset unset until the first
    // sync.
    this.offsetUs = startTimeUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
    this.lastPositionUs = -9223372036854775807L;
  }

  public final synchronized long syncToPresentation(long timeUs) {
    if (timeUs == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    // The first real timestamp fixes offset = start - time. For example, start 1,000,000 and first
    // time 250,000 give offset 750,000, so 260,000 later maps to 1,010,000.
    if (!isStarted()) {
      long presentationTimeUs = this.startTimeUs;
      if (presentationTimeUs == 9223372036854775806L) {
        // Reads the value this thread stored in waitUntilStarted. Unboxing throws
        // NullPointerException if none was stored.
        presentationTimeUs = ((Long) this.threadLocalTime.get()).longValue();
      }
      this.offsetUs = presentationTimeUs - timeUs;
      notifyAll();
    }
    this.lastPositionUs = timeUs;
    return timeUs + this.offsetUs;
  }

  /** Picks the 33-bit wrap of the given 90 kHz timestamp that lies closest to the last position. */
  public final synchronized long toRolloverAdjusted(long pts) {
    if (pts == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    long lastPosition = this.lastPositionUs;
    if (lastPosition != -9223372036854775807L) {
      int sdkInt = HandlerFactory.SDK_INT;
      long lastPts = HandlerFactory.scale(lastPosition, 90000L, 1000000L, RoundingMode.DOWN);
      // Adding half of 2^33 before dividing rounds to the nearest wrap. The candidates in that
      // wrap and the one below are compared, and the one closer to lastPts wins. For example,
      // lastPts 8,589,934,000 gives wrapCount 1, and pts 100 becomes 8,589,934,692 rather than
      // 100.
      long wrapCount = (4294967296L + lastPts) / 8589934592L;
      long previousWrapPts = (wrapCount - 1L) * 8589934592L + pts;
      pts = wrapCount * 8589934592L + pts;
      if (Math.abs(previousWrapPts - lastPts) < Math.abs(pts - lastPts)) {
        pts = previousWrapPts;
      }
    }
    int sdkInt = HandlerFactory.SDK_INT;
    // Converts back from 90 kHz ticks to microseconds, rounding down, before the offset is
    // applied.
    return syncToPresentation(HandlerFactory.scale(pts, 1000000L, 90000L, RoundingMode.DOWN));
  }

  /** Picks the earliest 33-bit wrap of the given 90 kHz timestamp that is not before the last position. */
  public final synchronized long toRolloverAdjustedNotBefore(long pts) {
    if (pts == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    long lastPosition = this.lastPositionUs;
    if (lastPosition != -9223372036854775807L) {
      int sdkInt = HandlerFactory.SDK_INT;
      long lastPts = HandlerFactory.scale(lastPosition, 90000L, 1000000L, RoundingMode.DOWN);
      // Starts from the wrap that contains lastPts and moves up one wrap only if pts would
      // otherwise fall before it. For example, lastPts 1,000 and pts 500 give 8,589,935,092.
      long wrapCount = lastPts / 8589934592L;
      long sameWrapPts = wrapCount * 8589934592L + pts;
      pts = (wrapCount + 1L) * 8589934592L + pts;
      if (sameWrapPts >= lastPts) {
        pts = sameWrapPts;
      }
    }
    int sdkInt = HandlerFactory.SDK_INT;
    return syncToPresentation(HandlerFactory.scale(pts, 1000000L, 90000L, RoundingMode.DOWN));
  }
}
