/*
 * Detects a TrueHD stream by peeking ten header bytes, then merges runs of samples into single
 * metadata entries. appendSample opens a chunk at its first sample, adds each size and tracks the
 * end offset; at 16 samples, or on a direct flushChunk call, one writeSampleMetadata covers the
 * whole chunk. Until detection succeeds, samples are only checked, not chunked. Each method has
 * two overloads with the same logic for two families of input, output and crypto types, and
 * flushChunk must be called at the end to emit a partial chunk.
 */
package unnamed;

/**
 * Groups TrueHD samples into chunks of up to 16 samples before writing their metadata.
 */
public final class TrueHdChunkQueue {

  private static final int NUMBER_OF_ATOM_HEADER_BYTES = 10;

  /**
   * Reused by every detection call; all ten peeked bytes land here and five of them are inspected.
   */
  public final byte[] headerBuffer;

  /**
   * Set to true on the first matching header; nothing shown resets it, so later detection calls
   * skip peeking.
   */
  public boolean trueHdDetected;
  public long chunkStartTimeUs;
  public int chunkStartOffset;
  public int chunkSize;
  /**
   * Zero means no open chunk, so the next append starts one.
   */
  public int chunkSampleCount;
  public int chunkEndOffset;


  public TrueHdChunkQueue(int variant) {
    // Every variant uses a header buffer of the same size.
    switch (variant) {
      case 1:
        headerBuffer = new byte[NUMBER_OF_ATOM_HEADER_BYTES];
        return;
      default:
        headerBuffer = new byte[NUMBER_OF_ATOM_HEADER_BYTES];
        return;
    }
  }


  public void detectTrueHd(PeekableInput input) {
    if (!trueHdDetected) {
      input.peekFully(headerBuffer, 0, NUMBER_OF_ATOM_HEADER_BYTES);
      // Rewinds the peek so detection consumes no input.
      input.resetPeekPosition();
      // Checks the sync signature and derives the frame's sample count from the header.
      int sampleCount = 0;
      if (headerBuffer[4] == -8 && headerBuffer[5] == 114 && headerBuffer[6] == 111) {
        byte formatByte = headerBuffer[7];
        // Masking the low bit accepts both 0xBA and 0xBB, and 0xBB moves the nibble read from byte
        // 8 to byte 9.
        if ((formatByte & 0xFE) == 0xBA) {
          boolean alternateLayout = (formatByte & 0xFF) == 0xBB;
          // Example: a byte 0x25 gives (0x25 >> 4) & 7 = 2, so 40 << 2 = 160; the mask drops
          // sign-extended bits from negative bytes.
          sampleCount = 40 << ((headerBuffer[alternateLayout ? 9 : 8] >> 4) & 7);
        }
      }
      if (sampleCount != 0) {
        trueHdDetected = true;
      }
    }
  }


  /**
   * Same detection as the PeekableInput overload, for MediaPeekableInput.
   */
  public void detectTrueHd(MediaPeekableInput input) {
    if (!trueHdDetected) {
      input.peekFully(headerBuffer, 0, NUMBER_OF_ATOM_HEADER_BYTES);
      input.resetPeekPosition();
      // Checks the sync signature and derives the frame's sample count from the header.
      int sampleCount = 0;
      if (headerBuffer[4] == -8 && headerBuffer[5] == 114 && headerBuffer[6] == 111) {
        byte formatByte = headerBuffer[7];
        if ((formatByte & 0xFE) == 0xBA) {
          boolean alternateLayout = (formatByte & 0xFF) == 0xBB;
          sampleCount = 40 << ((headerBuffer[alternateLayout ? 9 : 8] >> 4) & 7);
        }
      }
      if (sampleCount != 0) {
        trueHdDetected = true;
      }
    }
  }


  public void appendSample(
      TrackSampleOutput output,
      long timeUs,
      int sampleSize,
      int size,
      int offset,
      SampleCryptoData cryptoData) {
    // Fails when the previous chunk end lies beyond offset + size.
    Assertions.checkState(
        "TrueHD chunk samples must be contiguous in the sample queue.",
        chunkEndOffset <= offset + size);
    if (trueHdDetected) {
      // Post-increment: the test sees the count before this sample, so only the first sample of a
      // chunk records the start time and takes sampleSize as the start offset.
      if (chunkSampleCount++ == 0) {
        chunkStartTimeUs = timeUs;
        chunkStartOffset = sampleSize;
        chunkSize = 0;
      }
      chunkSize += size;
      // Each sample overwrites the end offset, so the chunk reports the last sample's value.
      chunkEndOffset = offset;
      // The sixteenth sample closes the chunk at once.
      if (chunkSampleCount >= 16) {
        flushChunk(output, cryptoData);
      }
    }
  }

  /**
   * Same chunking as the TrackSampleOutput overload, for the media output and crypto types.
   */
  public void appendSample(
      MediaSampleOutput output,
      long timeUs,
      int sampleSize,
      int size,
      int offset,
      MediaCryptoData cryptoData) {
    ViewUtils.checkState(
        "TrueHD chunk samples must be contiguous in the sample queue.",
        chunkEndOffset <= offset + size);
    if (trueHdDetected) {
      if (chunkSampleCount++ == 0) {
        chunkStartTimeUs = timeUs;
        chunkStartOffset = sampleSize;
        chunkSize = 0;
      }
      chunkSize += size;
      chunkEndOffset = offset;
      if (chunkSampleCount >= 16) {
        flushChunk(output, cryptoData);
      }
    }
  }



  public void flushChunk(TrackSampleOutput output, SampleCryptoData cryptoData) {
    // Flushing with no open chunk writes nothing.
    if (chunkSampleCount > 0) {
      output.writeSampleMetadata(chunkStartTimeUs, chunkStartOffset, chunkSize, chunkEndOffset, cryptoData);
      // Only the count is reset; the other chunk fields are overwritten when the next chunk opens.
      chunkSampleCount = 0;
    }
  }

  /**
   * Same flush as above, for MediaSampleOutput.
   */
  public void flushChunk(MediaSampleOutput output, MediaCryptoData cryptoData) {
    if (chunkSampleCount > 0) {
      output.writeSampleMetadata(chunkStartTimeUs, chunkStartOffset, chunkSize, chunkEndOffset, cryptoData);
      chunkSampleCount = 0;
    }
  }
}
