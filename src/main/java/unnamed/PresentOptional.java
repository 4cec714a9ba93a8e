/*
 * Optional that always holds a value: isPresent is true and get returns the reference. equals
 * compares references only against another PresentOptional.
 */
package unnamed;

public final class PresentOptional extends BaseOptional {
    private static final long serialVersionUID = 0;
    public final Object reference;

    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override // java.lang.Object
    public boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            return this.reference.equals(((PresentOptional) object).reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds a fixed constant to the reference's hash, so equal optionals still get equal
        // hashes.
        return this.reference.hashCode() + 1502476572;
    }

    @Override
    public String toString() {
        return "Optional.of(" + this.reference + ")";
    }

    @Override // unnamed.BaseOptional
    public boolean isPresent() {
        return true;
    }

    @Override // unnamed.BaseOptional
    public Object get() {
        return this.reference;
    }
}
