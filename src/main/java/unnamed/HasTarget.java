/*
 * Implemented by anything that exposes an Attributes2 target through getTarget.
 */
package unnamed;

public interface HasTarget {
    Attributes2 getTarget();
}
