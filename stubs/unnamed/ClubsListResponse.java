// Stand-in for unnamed.ClubsListResponse (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ClubsListResponse extends com.google.protobuf.micro.MessageMicro {
    public java.util.List clubs;
    public Object result;
}
