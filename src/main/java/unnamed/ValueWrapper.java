/*
 * Wraps one value, possibly null, with equality through ParcelUtils3.areEqual on the wrapped
 * values and a hash taken from the value, 0 for null.
 */
package unnamed;

public final class ValueWrapper {
    public static final ValueCompanion EMPTY;

    public final Object value;

    static {
        EMPTY = new ValueCompanion();
    }

    public ValueWrapper(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ValueWrapper)) {
            return false;
        }
        Object otherValue = ((ValueWrapper) other).value;
        Object ownValue = this.value;
        return ParcelUtils3.areEqual(ownValue, otherValue);
    }

    @Override
    public final int hashCode() {
        Object current = this.value;
        return current == null ? 0 : current.hashCode();
    }

    @Override
    public final String toString() {
        Object current = this.value;
        // An ErrorValue prints as itself; anything else is wrapped, e.g. 5 prints as Value(5) and
        // null as Value(null).
        return current instanceof ErrorValue ? current.toString() : "Value(" + current + ")";
    }
}
