/*
 * Wraps a MediaSampleStream whose timestamps run offset microseconds behind the caller's timeline.
 * Positions passed in are shifted down by offset, and the times of buffers read out are shifted up
 * by it.
 */
package unnamed;

public final class OffsetSampleStream implements MediaSampleStream {
  public final MediaSampleStream stream;
  public final long offset;

  public OffsetSampleStream(MediaSampleStream stream, long offsetUs) {
    this.stream = stream;
    this.offset = offsetUs;
  }

  @Override
  public final boolean isReady() {
    return this.stream.isReady();
  }

  @Override
  public final void maybeThrowError() {
    this.stream.maybeThrowError();
  }

  @Override
  public final int skipData(long positionUs) {
    return this.stream.skipData(positionUs - this.offset);
  }

  @Override
  public final int readData(StreamFormatHolder formatHolder, SampleBuffer decoderInputBuffer, int flags) {
    int data = this.stream.readData(formatHolder, decoderInputBuffer, flags);
    // The buffer's time is shifted only when readData returns -4. For example, offset 1,000 turns
    // a sample at 5,000 into 6,000.
    if (data == -4) {
      decoderInputBuffer.timeUs += this.offset;
    }
    return data;
  }
}
