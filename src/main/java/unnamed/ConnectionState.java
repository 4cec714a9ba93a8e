package unnamed;

/** The state of a ServiceClient's connection. */
public class ConnectionState {
    public boolean connected;
}
