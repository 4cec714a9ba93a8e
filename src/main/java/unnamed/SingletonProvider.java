/*
 * Memoizes a delegate Provider through a volatile field.
 */
package unnamed;

// Caches the first non-null value returned by the delegate.
public final class SingletonProvider implements Provider {
    public final Provider delegate;
    public volatile Object value;

    public SingletonProvider(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        // A null from the delegate is stored as null, so the next get calls the delegate again.
        Object value = this.value;
        if (value == null) {
            value = this.delegate.get();
            this.value = value;
        }
        return value;
    }
}
