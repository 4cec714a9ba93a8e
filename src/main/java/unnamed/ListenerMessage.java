package unnamed;

/** A message handed to a Listener (Listener.onMessage): a kind and its payload. */
public class ListenerMessage {
    public int kind;
    public Object payload;
}
