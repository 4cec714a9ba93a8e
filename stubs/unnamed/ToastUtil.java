// Stand-in for unnamed.ToastUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ToastUtil {
    public static unnamed.ToastUtil.MakeText makeText(Object p0, String p1, int p2) { return null; }
    public static class MakeText {
        public void show() { }
    }
}
