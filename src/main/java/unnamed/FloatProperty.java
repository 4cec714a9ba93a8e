/*
 * Adapts Property to float values: set unboxes a Float and hands it to setFloat, so a non-Float
 * value throws ClassCastException and null throws NullPointerException.
 */
package unnamed;

public abstract class FloatProperty<T> extends Property {
	public FloatProperty(final String name) {
        super(name);
    }

    @Override
    public final void set(final java.lang.Object object, final java.lang.Object value) {
        setFloat((T) object, ((java.lang.Float) value).floatValue());
    }

    public abstract void setFloat(T object, float value);
}
