/*
 * Adapts Property to int values: set unboxes an Integer and hands it to setInt, so a non-Integer
 * value throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

public abstract class IntProperty<T> extends Property {
	public IntProperty(final String name) {
        super(name);
    }

    @Override
    public final void set(final java.lang.Object object, final java.lang.Object value) {
        setInt((T) object, ((java.lang.Integer) value).intValue());
    }

    public abstract void setInt(T object, int value);
}
