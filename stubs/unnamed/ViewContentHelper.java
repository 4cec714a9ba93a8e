// Stand-in for unnamed.ViewContentHelper (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ViewContentHelper {
    public static Object receiveContent(androidx.appcompat.widget.AppCompatEditText p0, Object p1) { return null; }
}
