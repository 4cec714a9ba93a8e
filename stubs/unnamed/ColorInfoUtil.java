// Stand-in for unnamed.ColorInfoUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ColorInfoUtil {
    public static int toColorSpace(int p0) { return 0; }
    public static int toColorTransfer(int p0) { return 0; }
}
