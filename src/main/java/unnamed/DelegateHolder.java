/*
 * Provides a Delegate that is fixed once at construction.
 */
package unnamed;

public final class DelegateHolder implements DelegateProvider {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
