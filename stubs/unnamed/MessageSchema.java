// Stand-in for unnamed.MessageSchema (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MessageSchema {
    public void writeTo(androidx.datastore.preferences.protobuf.a p0, unnamed.TaggedHolder p1) { }
}
