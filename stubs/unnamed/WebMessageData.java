// Stand-in for unnamed.WebMessageData (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class WebMessageData {
    public WebMessageData(Object p0, MessagePortAdapter[] p1) { }
}
