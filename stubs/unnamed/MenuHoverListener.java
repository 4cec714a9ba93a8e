// Stand-in for unnamed.MenuHoverListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MenuHoverListener {
    default void cancelPending(unnamed.MenuModel p0, android.view.MenuItem p1) { }
    default Object handleResponse(com.google.protobuf.micro.MessageMicro p0) { return null; }
}
