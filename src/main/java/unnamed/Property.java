/*
 * Named property accessor: get is abstract, and set throws UnsupportedOperationException unless
 * overridden, so properties are read-only by default.
 */
package unnamed;

public abstract class Property<T, V> {

    public final String name;

    public abstract V get(T object);

    public Property(String name) {
        this.name = name;
    }

    public void set(T object, V value) {
        throw new UnsupportedOperationException("Property " + name + " is read-only");
    }
}
