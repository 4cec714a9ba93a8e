// Stand-in for unnamed.ClickCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ClickCallback implements unnamed.Listener2 {
    public void handle() { }
    public void onHandled() { }
}
