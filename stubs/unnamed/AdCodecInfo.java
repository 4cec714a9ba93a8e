// Stand-in for unnamed.AdCodecInfo (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdCodecInfo {
    public String mimeType;
    public boolean isCodecSupported(io.bidmachine.media3.common.b p0) { return false; }
    public boolean isFormatSupported(io.bidmachine.media3.common.b p0, boolean p1) { return false; }
}
