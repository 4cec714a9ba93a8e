/*
 * Empty class implementing BindingMarker for ActionType; ActionType's static initializer creates
 * one instance of it.
 */
package unnamed;

final class ActionTypeMap implements BindingMarker<ActionType> {
}
