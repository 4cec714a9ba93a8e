/*
 * Empty BindingMarker for ItemAction, created once by ItemAction's static initializer.
 */
package unnamed;

final class ItemActionConverter implements BindingMarker<ItemAction> { };
