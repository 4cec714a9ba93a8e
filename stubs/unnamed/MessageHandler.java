// Stand-in for unnamed.MessageHandler (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface MessageHandler {
    default Object apply(Object p0) { return null; }
    default Object handleMessage(com.google.protobuf.micro.MessageMicro p0) { return null; }
}
