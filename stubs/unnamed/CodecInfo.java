// Stand-in for unnamed.CodecInfo (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CodecInfo {
    public String mimeType;
    public boolean isFormatSupported(androidx.media3.common.b p0, boolean p1) { return false; }
}
