/*
 * Function2 variant taking one object and returning an object.
 */
package unnamed;

public interface ObjectFunction extends Function2 {
    Object invoke(Object obj);
}
