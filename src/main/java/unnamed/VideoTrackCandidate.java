package unnamed;

public final class VideoTrackCandidate extends TrackCandidate implements Comparable<VideoTrackCandidate> {
  public final int isPreferredLanguage;
  public final int pixelCount;

  public VideoTrackCandidate(
      int preferredLanguageScore,
      TrackGroupInfo trackGroup,
      int trackIndex,
      io.bidmachine.media3.exoplayer.trackselection.a preferences,
      int trackFormatSupport) {
    super(preferredLanguageScore, trackGroup, trackIndex);
    // 1 when the format support passes the check against preferences.z, otherwise 0.
    this.isPreferredLanguage =
        GeneralUtils.isSupported(trackFormatSupport, preferences.z) ? 1 : 0;
    io.bidmachine.media3.common.b trackFormat = this.format;
    // -1 in either dimension gives -1, which sorts below every known size. 1920x1080 gives
    // 2073600.
    this.pixelCount =
        (trackFormat.u == -1 || trackFormat.v == -1) ? -1 : trackFormat.u * trackFormat.v;
  }

  @Override
  public final boolean isSameTrack(TrackCandidate other) {
    VideoTrackCandidate candidate = (VideoTrackCandidate) other;
    return false;
  }

  @Override
  public final int getPreferredScore() {
    return this.isPreferredLanguage;
  }

  /**
   * Ordered by pixel count alone, so tracks of equal size compare equal.
   */
  @Override
  public final int compareTo(VideoTrackCandidate other) {
    return Integer.compare(this.pixelCount, other.pixelCount);
  }
}
