// Stand-in for unnamed.FitSystemWindowsHelper (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FitSystemWindowsHelper {
    public static java.lang.reflect.Method computeMethod;
    public static boolean initialized;
}
