// Stand-in for unnamed.AppCompatWindowDelegate (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AppCompatWindowDelegate {
    public android.view.View actionModeView;
    public android.content.Context context;
    public boolean overlayActionMode;
    public android.view.View statusGuard;
    public android.view.ViewGroup subDecor;
    public android.graphics.Rect tempRect1;
    public android.graphics.Rect tempRect2;
}
