// Stand-in for unnamed.MimeTypeUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MimeTypeUtil {
    public static Object getAudioMimeType(Object p0) { return null; }
    public static int getTrackType(String p0) { return 0; }
    public static Object getVideoMimeType(Object p0) { return null; }
    public static boolean isImage(String p0) { return false; }
}
