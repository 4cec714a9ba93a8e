// Stand-in for unnamed.AdCodecUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdCodecUtil {
    public static Object alternativeMimeType(io.bidmachine.media3.common.b p0) { return null; }
}
