// Stand-in for unnamed.AuthConnection (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AuthConnection {
    public String host;
    public boolean isAuthorized(com.google.protobuf.micro.MessageMicro p0) { return false; }
    public void onAuthorizationFailed(com.google.protobuf.micro.MessageMicro p0) { }
    public void onAuthorized(com.google.protobuf.micro.MessageMicro p0) { }
}
