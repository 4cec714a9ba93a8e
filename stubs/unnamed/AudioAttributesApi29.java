// Stand-in for unnamed.AudioAttributesApi29 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AudioAttributesApi29 {
    public static void apply(android.media.AudioAttributes.Builder p0) { }
    public static void setAllowedCapturePolicy(android.media.AudioAttributes.Builder p0, int p1) { }
}
