// Stand-in for unnamed.ActivityRestarter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ActivityRestarter {
    public static android.os.Handler mainHandler;
    public static unnamed.ActivityRestarter.MainThreadField mainThreadField;
    public static Object performStopThreeArgsMethod;
    public static Object performStopTwoArgsMethod;
    public static java.lang.reflect.Method requestRelaunchMethod;
    public static unnamed.ActivityRestarter.TokenField tokenField;
    public static class TokenField {
        public Object get(android.app.Activity p0) { return null; }
    }
    public static class MainThreadField {
        public Object get(android.app.Activity p0) { return null; }
    }
}
