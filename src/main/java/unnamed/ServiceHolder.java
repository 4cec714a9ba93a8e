package unnamed;

/**
 * Holds the object a helper works for: the infocenter screen for its events adapter, or the
 * renderer a media helper reports to.
 */
public class ServiceHolder {
    public final Object owner;
    public Object renderer;

    public ServiceHolder(Object owner) {
        this.owner = owner;
    }
}
