// Stand-in for unnamed.ManagerHolder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ManagerHolder {
    public unnamed.BridgeClient client;
    public unnamed.BridgeClient metadataStore;
    public String sessionId;
    public java.util.concurrent.atomic.AtomicMarkableReference userIdReference;
}
