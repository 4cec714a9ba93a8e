/*
 * Memoizing ValueProvider: the wrapped DelegateProvider is asked on the first get, and its stored
 * result is returned by every later get; of wraps a delegate unless it already is a
 * ScopedProvider.
 */
package unnamed;

public final class ScopedProvider implements ValueProvider {
   /**
    * Sentinel distinct from any delegate result, so a null result is cached too.
    */
   public static final Object UNINITIALIZED = new Object();
   public volatile DelegateProvider delegate;
   public volatile Object instance;

   public static ValueProvider of(DelegateProvider delegate) {
      if ((Object) delegate instanceof ScopedProvider) {
         return delegate;
      }
      ScopedProvider provider = new ScopedProvider();
      provider.instance = UNINITIALIZED;
      provider.delegate = delegate;
      return provider;
   }

   public final Object get() {
      Object current = this.instance;
      if (current == UNINITIALIZED) {
         // Double-checked initialization: the delegate is asked once, then released.
         Object result;
         synchronized (this) {
            result = this.instance;
            if (result == UNINITIALIZED) {
               result = this.delegate.get();
               // A reentrant get on the same thread during delegate.get may already have stored a
               // value; a differing one signals a cycle.
               Object existing = this.instance;
               if (existing != UNINITIALIZED && existing != result) {
                  throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + existing + " & " + result + ". This is likely due to a circular dependency.");
               }
               this.instance = result;
               this.delegate = null;
            }
         }
         return result;
      }
      return current;
   }
}
