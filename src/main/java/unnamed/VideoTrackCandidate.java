/*
 * A video track candidate that scores 1 or 0 depending on whether its format support passes the
 * preference check, and orders candidates by pixel count.
 */
package unnamed;

public final class VideoTrackCandidate extends TrackCandidate implements Comparable<VideoTrackCandidate> {
  public final int isPreferredLanguage;
  public final int pixelCount;

  public VideoTrackCandidate(
      int preferredLanguageScore,
      FormatGroup trackGroup,
      int trackIndex,
      androidx.media3.exoplayer.trackselection.a preferences,
      int trackFormatSupport,
      int adaptiveSupport,
      boolean isSuitableForViewport) {
    super(preferredLanguageScore, trackGroup, trackIndex);
    // Holds 1 when GeneralUtils.isSupported accepts trackFormatSupport against preferences.z,
    // otherwise 0; getPreferredScore returns it.
    this.isPreferredLanguage =
        GeneralUtils.isSupported(trackFormatSupport, preferences.z) ? 1 : 0;
    androidx.media3.common.b trackFormat = this.format;
    // If either format.s or format.t is -1, the count is -1, which sorts below any positive count.
    // Otherwise it is their product; for example, 1920 and 1080 give 2,073,600.
    this.pixelCount =
        (trackFormat.s == -1 || trackFormat.t == -1) ? -1 : trackFormat.s * trackFormat.t;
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

  @Override
  public final int compareTo(VideoTrackCandidate other) {
    // A larger pixel count compares greater, so sorting puts the largest last.
    return Integer.compare(this.pixelCount, other.pixelCount);
  }
}
