/*
 * Base listener whose onEvent is an optional no-op hook and whose onMessage must be implemented;
 * NOOP is one shared instance.
 */
package unnamed;

public abstract class Listener
{
    public static final NoopListener NOOP;
    
    static {
        NOOP = new NoopListener();
    }
    
    // Does nothing by default.
    public void onEvent(final ListenerEvent event, final EventCallback callback) {
    }
    
    public abstract void onMessage(final ListenerMessage message);
}
