/*
 * Marker binding tied to EventKind; it has no state or behaviour of its own.
 */
package unnamed;

final class GameActionTypeConverter implements BindingMarker<EventKind> {
    GameActionTypeConverter() {
    }
}
