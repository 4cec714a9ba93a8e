/*
 * Empty BindingMarker for RosterAction, created once by RosterAction's static initializer.
 */
package unnamed;

final class RosterOperationConverter implements BindingMarker<RosterAction> { };
