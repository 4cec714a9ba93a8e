// Stand-in for unnamed.ColorCompat (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ColorCompat {
    public static int getColor(android.content.Context p0, int p1) { return 0; }
}
