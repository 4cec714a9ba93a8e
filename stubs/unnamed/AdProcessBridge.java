// Stand-in for unnamed.AdProcessBridge (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdProcessBridge {
    public Object processCallback;
    public void dispatchExpired() { }
    public void dispatchShown() { }
}
