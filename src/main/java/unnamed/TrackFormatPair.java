/*
 * Holds a FormatSource and a format in final fields; the constructor takes the holder first.
 */
package unnamed;

public final class TrackFormatPair {

  public final androidx.media3.common.b format;

  public final FormatSource holder;

  public TrackFormatPair(FormatSource holder, androidx.media3.common.b format) {
    this.format = format;
    this.holder = holder;
  }
}
