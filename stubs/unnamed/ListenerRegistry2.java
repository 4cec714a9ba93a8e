// Stand-in for unnamed.ListenerRegistry2 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ListenerRegistry2 extends unnamed.MraidAdapter {
    public io.bidmachine.AdProcessCallback callback;
    public void notifyClicked() { }
    public void notifyError() { }
}
