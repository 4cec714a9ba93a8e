package unnamed;

/**
 * Points a listener at the object it reports to.
 */
public final class OwnerReference {
    public final Object owner;

    public OwnerReference(Object owner) {
        this.owner = owner;
    }
}
