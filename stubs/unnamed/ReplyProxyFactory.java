// Stand-in for unnamed.ReplyProxyFactory (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ReplyProxyFactory {
    public ReplyProxyFactory(org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface p0, int p1) { }
}
