/*
 * Empty package-private class that ties the BindingMarker interface to GameEventCode.
 */
package unnamed;

final class EnumRegistrar implements BindingMarker<GameEventCode> {
}
