// Stand-in for unnamed.CodecUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CodecUtil {
    public static Object alternativeMimeType(androidx.media3.common.b p0) { return null; }
}
