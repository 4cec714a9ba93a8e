// Stand-in for unnamed.MessageResultHandler (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MessageResultHandler {
    default Object handleResult(com.google.protobuf.micro.MessageMicro p0) { return null; }
    default void onAdAction(Object p0, unnamed.AdAction p1, unnamed.ActionResult p2) { }
}
