/*
 * Holds a value computed by an Initializer on the first getValue and returned unchanged
 * afterwards. Field c holds UninitializedMarker.INSTANCE until a value is published into it by
 * compare-and-set through the static updater, after which the initializer is dropped.
 * Serialization writes the computed value through SerializedValue, and reading this class directly
 * is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyValue implements ValueHolder, Serializable {
    // The updater finds the value field by its name "c"
    public static final AtomicReferenceFieldUpdater<LazyValue, Object> updater = AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, "c");
    public volatile Initializer initializer;
    public volatile Object c;

    /**
     * Java serialization calls this, so reading a LazyValue in its own form always throws.
     */
    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return new SerializedValue(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.c;
        UninitializedMarker uninitializedMarker = UninitializedMarker.INSTANCE;
        if (obj == uninitializedMarker) {
            Initializer initializer = this.initializer;
            if (initializer != null) {
                // Several threads may run the initializer at once; only the first compare-and-set
                // publishes, and the others return the published value.
                Object invoke = initializer.invoke();
                do {
                    AtomicReferenceFieldUpdater<LazyValue, Object> atomicReferenceFieldUpdater = updater;
                    if (atomicReferenceFieldUpdater.compareAndSet(this, uninitializedMarker, invoke)) {
                        this.initializer = null;
                        return invoke;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == uninitializedMarker);
            }
            // Reached when another thread already cleared the initializer, or after losing the
            // race.
            return this.c;
        }
        return obj;
    }

    @Override
    public final String toString() {
        // Checks c directly so that printing does not start initialization.
        if (this.c != UninitializedMarker.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
