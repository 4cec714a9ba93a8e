/*
 * Marker interface that adds no members to the CallbackBase contract it extends.
 */
package unnamed;

public interface CallbackHolder extends CallbackBase {
}
