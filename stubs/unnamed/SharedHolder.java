// Stand-in for unnamed.SharedHolder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SharedHolder {
    public unnamed.CrashController value;
    public SharedHolder(android.widget.EditText p0) { }
}
