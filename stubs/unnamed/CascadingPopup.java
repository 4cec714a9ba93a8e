// Stand-in for unnamed.CascadingPopup (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CascadingPopup {
    public android.os.Handler handler;
    public java.util.ArrayList mData = new java.util.ArrayList();
}
