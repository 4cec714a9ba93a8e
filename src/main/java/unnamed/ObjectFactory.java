/*
 * Creates instances for ObjectPool when it has none to reuse.
 */
package unnamed;

public interface ObjectFactory<T> {
	public abstract T create();
}
