// Stand-in for unnamed.AudioAttributesApi32 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AudioAttributesApi32 {
    public static void apply(android.media.AudioAttributes.Builder p0) { }
    public static void setSpatializationBehavior(android.media.AudioAttributes.Builder p0, int p1) { }
}
