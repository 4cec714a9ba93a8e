package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observers register here and read the current State. Subclasses supply storage and dispatch.
 */
public abstract class Lifecycle {

    // Holds the scope object attached to this lifecycle.
    private AtomicReference<Object> internalScopeRef = new AtomicReference<>();

    /**
     * The same AtomicReference is returned on every call, so callers can compareAndSet a scope
     * into it once.
     */
    public final AtomicReference<Object> getInternalScopeRef() {
        return internalScopeRef;
    }

    /**
     * Adds the given observer.
     *
     * @param observer The observer to add.
     */
    public abstract void addObserver(LifecycleObserver observer);

    /**
     * Removes the given observer.
     *
     * @param observer The observer to remove.
     */
    public abstract void removeObserver(LifecycleObserver observer);

    /**
     * Returns the current state of the Lifecycle.
     *
     * @return The current state of the Lifecycle.
     */
    public abstract State getCurrentState();

}
