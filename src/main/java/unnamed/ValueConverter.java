/*
 * Single-method contract that maps one untyped value to another.
 */
package unnamed;

public interface ValueConverter {
    Object convert(Object value);
}
