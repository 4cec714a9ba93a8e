/*
 * Computes a supplier's value once and caches it, using double-checked locking. Once supplier is
 * UNSET, its volatile read skips the lock. The recheck under the lock stops two threads from
 * computing the value twice. If the delegate's get throws, supplier stays set and the next call
 * retries.
 */
package unnamed;

public final class MemoizedSupplier<T> implements Supplier<T> {

    public volatile Supplier<T> supplier;
    public final Object lock = new Object();
    public T value;

    public static final UnsetSupplier UNSET = new UnsetSupplier(6);

    public MemoizedSupplier(Supplier<T> supplier) {
         this.supplier = supplier;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        if (supplier != UNSET) { // volatile read
            synchronized (lock) {
                if (supplier != UNSET)  {
                    value = supplier.get();
                    // Writing the sentinel after value makes value visible to any thread whose
                    // volatile read then sees UNSET.
                    supplier = (Supplier<T>) UNSET;   // volatile write
                }
            }
        }
        return value;
    }

    @Override
    public String toString() {
        Object delegate = supplier;
        return "Suppliers.memoize(" + (delegate == UNSET ? "<supplier that returned " + value + ">" : delegate) + ")";
    }
}
