// Stand-in for unnamed.ResponseHandler (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ResponseHandler {
    default void discardCuesBeforeTime(long p0) { }
    default Object forwardResponse(com.google.protobuf.micro.MessageMicro p0) { return null; }
    default Object handleResponse(com.google.protobuf.micro.MessageMicro p0) { return null; }
}
